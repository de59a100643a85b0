package cn.com.dk.base;

/**
 * Activity/Fragment View的样式的接口
 */
public interface IViewStyle {

    /**
     * 获取容器布局
     */
    int getContainerView();

    /**
     * 是否显示工具条
     */
    boolean isShowToolBar();

    /**
     * 是否包裹ProgressLayout
     */
    boolean isEmbedProgressLayout();

    /**
     * 获取工具条标题
     */
    String obtainToolBarTitle();

    /**
     * 设置StatusBar颜色
     */
    int obtainStatusBarColor();

    /**
     * 是否设置默认背景颜色
     */
    boolean isSetDefaultBackground();

    /**
     * 是否使用toolbar默认左按钮功能
     */
    boolean isSetDefaultToolBarLeftBtn();
}
