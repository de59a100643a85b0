/*
 * Shortcut returning the lazily created image component from GlobalComponent.
 */
package cn.com.dk.lib.mvvm.compontLib

import cn.com.dk.lib.mvvm.compontLib.image.IImageComponent

fun image(): IImageComponent = GlobalComponent.imageComponent
