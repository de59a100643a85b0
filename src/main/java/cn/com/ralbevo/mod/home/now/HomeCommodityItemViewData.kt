package cn.com.ralbevo.mod.home.now

/**
 * Fields default to "" so an item never holds null.
 */
class HomeCommodityItemViewData{
    var id: String = ""      //新闻Id
    var picture: String = "" //新闻缩略图
    var title: String = ""   //新闻标题
    var content: String = "" //内容
}
