package cn.com.ralbevo.mod.home.newhome.homemain.search

class SearchActivity : BaseWXActivity() {

    /**
     * Lazy, so the controller is created on first access rather than at construction.
     */
    private val controller: BaseViewController<out ViewBinding> by lazy {
        SearchViewController(bridge)
    }
    override fun getController(): BaseViewController<out ViewBinding> = controller

}
