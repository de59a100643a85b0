/*
 * Tests the article list view model's paging against a local BackendServer, with no UI. load()
 * calls getArticleList, waits until the state LiveData holds a new FinishSuccess, and returns it.
 * With type 1 and page size 2, the first load returns a full page of two and allows more. The next
 * load moves the params to page 2, brings the total to three and ends paging. Type 2 returns
 * nothing and ends paging on its first load.
 */
package cn.com.ralbevo.mod.home.newhome.articlelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.lib.mvvm.refresh.ListUiStateData;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;

/** The feed's paging rule: a full page offers more, a short page ends it; an empty type ends at once. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListPagingTest {

    private BackendServer server;
    /**
     * Both loads in a test share one view model, so a later load builds on the list and page state
     * the earlier one left.
     */
    private final HomeArticleListViewModel viewModel = new HomeArticleListViewModel();

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListUiStateData.FinishSuccess load(GetArticleListParams params, boolean more) {
        // The previous state is kept so the wait ends only on a newly posted FinishSuccess;
        // without it, the second load would return the first load's state at once.
        Object before = viewModel.getStateLd().getValue();
        viewModel.getArticleList(params, more);
        // The comparison is by reference, so a new state object counts as a change even if its
        // contents equal the old one.
        MineFixture.until(() -> viewModel.getStateLd().getValue() instanceof ListUiStateData.FinishSuccess
                && viewModel.getStateLd().getValue() != before);
        return (ListUiStateData.FinishSuccess) viewModel.getStateLd().getValue();
    }

    @Test
    public void fullPageOffersMoreAndShortPageEndsIt() {
        GetArticleListParams params = new GetArticleListParams();
        params.setType(1);
        params.setPageSize(2);
        ListUiStateData.FinishSuccess first = load(params, false);
        assertEquals(2, first.getDataSize());
        assertTrue(first.getCanLoadMore());

        ListUiStateData.FinishSuccess second = load(params, true);
        // The view model advanced the same params object to page 2 for the load-more call.
        assertEquals(2, params.getPage());
        // Two items from page one plus one from page two gives 3; one item is fewer than the page
        // size of 2, so canLoadMore is false.
        assertEquals(3, second.getDataSize());
        assertFalse(second.getCanLoadMore());
        assertEquals("车载无线充电支架", viewModel.getListArticleListLd().getValue().get(1).getTitle());
    }

    @Test
    public void typeWithoutArticlesEndsAtOnce() {
        GetArticleListParams params = new GetArticleListParams();
        params.setType(2);
        // Page size is left at its default for this type.
        ListUiStateData.FinishSuccess state = load(params, false);
        assertEquals(0, state.getDataSize());
        assertFalse(state.getCanLoadMore());
    }
}
