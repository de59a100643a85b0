/*
 * Tests the mall tab and its category pages by hosting NewMallMainFragment in a bare
 * FragmentActivity against BackendServer. The fragment's view is kept in mall. Views are found
 * there by id or, inside the ViewPager2 and the banner, by MallKit.find walking the tree depth
 * first. Taps that open screens are read back as intents from the host activity's shadow.
 */
package cn.com.telraro.mod.mid.mall;

import static cn.com.telraro.mod.mid.mall.MallKit.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.mall.specialmain.SpecialPerformanceActivity;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import androidx.fragment.app.FragmentActivity;
import cn.com.telraro.mod.mid.mall.banner.PostSquareHotTopicViewPager;

/** The mall's main screen and the goods of one category tab. */
@RunWith(RobolectricTestRunner.class)
public class MallMainTest {

    private BackendServer server;
    private FragmentActivity main;
    private View mall;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // The mall tab as MainActivity's pager holds it (that pager's fragments live per process).
        main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMallMainFragment tab = new NewMallMainFragment();
        // commitNow runs the transaction at once, so tab.getView() on the next line already
        // returns the inflated view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        mall = tab.getView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mallTabShowsOneTabPerCategoryAndItsGoodsOpenDetails() {
        ViewGroup tabs = mall.findViewById(R.id.tabLayout);
        // Three categories load, one tab each.
        MineFixture.until("category tabs", () -> tabs.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab's label is read from its tvName text.
            names.add(((TextView) tabs.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertEquals(List.of("汽车电子", "养护用品", "生活好物"), names);
        ViewPager2 pages = mall.findViewById(R.id.viewPager);
        // The pager holds one page per tab.
        assertEquals(3, pages.getAdapter().getItemCount());

        // The first tab lists the goods of category 1 and its subcategories 11 and 12.
        RecyclerView list = find(pages, RecyclerView.class, r -> r.getId() == R.id.rl);
        // Four goods must be in the adapter, and childCount > 0 waits until layout has bound at
        // least one row to tap.
        MineFixture.until("goods of the first tab", () -> {
            return list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0;
        });
        assertEquals(true, texts(list.getChildAt(0)).contains("车载无线充电支架"));
        MineFixture.tap(list.getChildAt(0));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals("cn.com.telraro.action.ware_details.activity", details.getAction());
        // The details intent carries product 101 in KEY1.
        assertEquals(101, details.getIntExtra(DKIntentFactory.EXTRANS_KEY1, 0));

        // The special-venue tile opens the venues, a screen the manifest declares.
        MineFixture.tap(mall.findViewById(R.id.rlCathe));
        Intent venues = shadowOf(main).getNextStartedActivity();
        // The venue intent is resolved through the package manager to the activity it maps to.
        assertEquals(SpecialPerformanceActivity.class.getName(), main.getPackageManager().resolveActivity(venues, 0).activityInfo.name);
    }

    @Test
    public void bannerOpensWhatItsTypeNames() {
        // The banner's inner RecyclerView is found by pages(), because it is not reachable by id.
        PostSquareHotTopicViewPager banner = mall.findViewById(R.id.bannerViewPager);
        // The first of the three banners shows first: type 1, TO_WARE_DETAILS {"id":"101"}.
        MineFixture.until("banners", () -> pages(banner) != null && pages(banner).findViewHolderForAdapterPosition(0) != null);
        View shown = pages(banner).findViewHolderForAdapterPosition(0).itemView;
        // Tapping the shown banner opens the details of product 101.
        MineFixture.tap(shown);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("cn.com.telraro.action.ware_details.activity", next.getAction());
        assertEquals(101, next.getIntExtra(DKIntentFactory.EXTRANS_KEY1, 0));
    }

    /**
     * The first RecyclerView under the banner whose adapter is non-empty, or null until banners
     * load.
     */
    private static RecyclerView pages(PostSquareHotTopicViewPager banner) {
        return find(banner, RecyclerView.class, r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
    }

    /**
     * Joins the text of every TextView under v, each followed by '|'. The predicate always returns
     * false, so find visits the whole tree and the returned null is ignored.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        find(v, TextView.class, t -> {
            sb.append(t.getText()).append('|');
            return false;
        });
        return sb.toString();
    }
}
