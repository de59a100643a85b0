/*
 * Empty receiver type for the border block held by IImageWrapper.
 */
package cn.com.dk.lib.mvvm.compontLib.image

class IImageBorder
