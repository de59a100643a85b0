/*
 * Robolectric tests of the mall search flow against a local BackendServer. A category tap in
 * MallSearchActivity records an intent carrying sid, and that intent is replayed to build
 * SearchActivity; keyword searches go through the search box's editor action instead. Each test
 * starts the server and points DKHttpCfg.HTTP_DOMAIN at it before building any activity, then
 * stops it afterwards. Results are read back through names(), which collects the storeName of each
 * row in the result adapter, and each asynchronous step is awaited with MineFixture.until before
 * the next interaction.
 */
package cn.com.telraro.mod.mid.mall.search;

import static cn.com.telraro.mod.mid.mall.MallKit.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.activity.SearchActivity;
import cn.com.telraro.mod.mid.bean.SearchResultBean;

/** The two-level categories and a keyword each show their first page; sorting; the layout toggle; an empty search. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {

    /**
     * Created fresh for each test in setUp and stopped in tearDown, so no backend state carries
     * over from one test to the next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Must run before any activity is built, because the activities start loading their data
        // during setup.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The unchecked cast assumes the adapter is a BaseQuickAdapter whose data items are
     * SearchResultBean objects.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(SearchActivity a) {
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getId() == R.id.rvResult);
        List<String> out = new ArrayList<>();
        // A missing list or adapter yields an empty list instead of throwing, so conditions built
        // on names() stay false until the results appear.
        if (rv != null && rv.getAdapter() != null) {
            for (Object o : ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData()) {
                // storeName is taken as the displayed name. The cast fails if the adapter holds
                // any other bean type.
                out.add(((SearchResultBean) o).storeName);
            }
        }
        return out;
    }

    @Test
    public void categoryOpensItsGoodsSortedBySales() {
        MallSearchActivity mall = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        View root = mall.getWindow().getDecorView();
        // Waits until the left list shows 3 first-level categories and the grid shows 2 entries
        // for the selected one. The grid is dereferenced only after the left-list checks pass.
        MineFixture.until("categories", () -> {
            ListView left = find(root, ListView.class, l -> l.getId() == R.id.cls_left_listview);
            GridView grid = find(root, GridView.class, g -> g.getId() == R.id.cls_left_gridview);
            return left != null && left.getAdapter() != null && left.getAdapter().getCount() == 3
                    && grid.getAdapter().getCount() == 2;
        });
        GridView grid = find(root, GridView.class, g -> g.getId() == R.id.cls_left_gridview);
        // Clicking grid position 0 must start SearchActivity with sid 11.
        grid.performItemClick(null, 0, 0);
        Intent search = shadowOf(mall).getNextStartedActivity();
        assertEquals(11, search.getIntExtra("sid", -1));

        // Robolectric records started activities instead of launching them, so the captured intent
        // is used to build the next screen.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        MineFixture.until("first page", () -> names(a).size() == 2);
        MineFixture.tap(find(a.getWindow().getDecorView(), TextView.class, t -> t.getId() == R.id.tvSales));
        // After the sales tab is tapped, the two results must be ordered with fewer sales first.
        MineFixture.until("sorted by sales, fewest first", () -> names(a).equals(List.of("行车记录仪 1080P 高清夜视", "车载无线充电支架")));
    }

    @Test
    public void keywordShowsItsFirstPageAndTheToggleSwitchesColumns() {
        // No intent is given here; the search starts only from the keyword submitted below.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = a.findViewById(R.id.etSearch);
        et.setText("机油");
        // Takes the same path as the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MineFixture.until("first page", () -> names(a).equals(List.of("全合成机油 5W-30 4L")));
        RecyclerView rv = a.findViewById(R.id.rvResult);
        // Each tap on ibSearchManager flips the GridLayoutManager between 2 columns and 1, so the
        // second tap restores a single column.
        MineFixture.tap(a.findViewById(R.id.ibSearchManager));
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        MineFixture.tap(a.findViewById(R.id.ibSearchManager));
        assertEquals(1, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyPage() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = a.findViewById(R.id.etSearch);
        et.setText("没有这种商品");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty case is recognised by the simple class name of the fragment in clFragment, so
        // renaming SearchResultEmptyFragment breaks this check.
        MineFixture.until("empty page", () -> a.getSupportFragmentManager().findFragmentById(R.id.clFragment) != null
                && a.getSupportFragmentManager().findFragmentById(R.id.clFragment).getClass().getSimpleName().equals("SearchResultEmptyFragment"));
        // Even once the empty page shows, names() must find no rows.
        assertEquals(0, names(a).size());
    }
}
