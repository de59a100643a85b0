/*
 * Empty receiver type for the extension block held by IImageWrapper.
 */
package cn.com.dk.lib.mvvm.compontLib.image

class IImageExtension
