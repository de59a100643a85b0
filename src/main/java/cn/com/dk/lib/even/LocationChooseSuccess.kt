package cn.com.dk.lib.even

/**
 * Posted through EventBusManager once the user has picked a location; text is the name to show.
 */
class LocationChooseSuccess(val text: String)
