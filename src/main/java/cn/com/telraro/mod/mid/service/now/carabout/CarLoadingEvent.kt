package cn.com.telraro.mod.mid.service.now.carabout

/**
 *  上传图片进度
 * @property flag Boolean
 */
class CarLoadingEvent (val flag: Boolean = false)
