/*
 * Checks the balance screen and the recommend card with a MineFixture that logs in a user before
 * each test and is stopped after it. The balance test reads the amount and the recommend code,
 * then copies the code to the clipboard. It waits for three history lines and taps the spending
 * filter, which must leave only the deduction line. The recommend test reads the poster URL from
 * the activity's RecomendCardViewModel and renders the container that saving would capture. It
 * then taps the rules link to reach the web page.
 */
package cn.com.ralbevo.mod.mine.now;

import static cn.com.ralbevo.backend.MineFixture.rows;
import static cn.com.ralbevo.backend.MineFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.web.InnerWebActivity;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.mine.now.hjl.MyHJLActivity;
import cn.com.ralbevo.mod.mine.now.recomend.RecomendCardViewModel;
import cn.com.ralbevo.mod.mine.now.recomend.RecommendCardActivity;

/** The balance and its history (all / in / out), and the recommend card. */
@RunWith(RobolectricTestRunner.class)
public class HjlAndRecommendTest {
    private MineFixture fx;

    @Before
    public void setUp() {
        fx = new MineFixture();
        fx.login("13800000001");
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void balanceHistoryListsAllLinesAndFiltersSpending() {
        MyHJLActivity a = Robolectric.buildActivity(MyHJLActivity.class, DKIntentFactory.obtainMyHJL()).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("88.5", text(root, R.id.hjlHave));
        assertEquals("RB0001", text(root, R.id.recommendCode));
        // The copy button must put the code into the first item of the system clipboard's primary
        // clip.
        MineFixture.tap(a.findViewById(R.id.tvCopy));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("RB0001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rl);
        MineFixture.until(() -> rv.getAdapter().getItemCount() == 3);
        List<View> rows = rows(rv);
        assertEquals("推荐奖励", text(rows.get(0), R.id.tvTitle));
        // The first row is an income line with a + sign, and the second is a spending line with a
        // - sign and its order number, so the full list shows both directions.
        assertEquals("+16.8", text(rows.get(0), R.id.tvCount));
        assertEquals("-5.0", text(rows.get(1), R.id.tvCount));
        assertEquals("订单号：wx20250210120000002", text(rows.get(1), R.id.tvOrderId));

        // The spending filter must shrink the list from 3 rows to 1, and the row left must be the
        // 花椒粒抵扣 line.
        MineFixture.tap(a.findViewById(R.id.tvOut));
        MineFixture.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("花椒粒抵扣", text(rows(rv).get(0), R.id.tvTitle));
    }

    @Test
    public void recommendCardShowsThePosterAndOpensTheRules() {
        RecommendCardActivity a = Robolectric.buildActivity(RecommendCardActivity.class, DKIntentFactory.obtainMyRecommend()).setup().get();
        assertEquals("王大明", text(a.getWindow().getDecorView(), R.id.tvName));
        // A provider over the activity's own ViewModelStore returns the instance already stored
        // there, so this reads the activity's view model as long as the activity created it first.
        RecomendCardViewModel vm = new ViewModelProvider(a.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(RecomendCardViewModel.class);
        MineFixture.until(() -> vm.getViewDataLD().getValue() != null);
        // Only the path suffix is checked, so the poster may be served from any host.
        assertTrue(vm.getViewDataLD().getValue().getPicture().endsWith("/img/poster-1.png"));
        android.view.View saved = a.findViewById(R.id.rlInfo); // what the save button saves
        // assertSame proves the name view is inside the saved container, so the rendered bitmap
        // includes it.
        assertSame(a.findViewById(R.id.tvName), saved.findViewById(R.id.tvName));
        assertTrue(ImageUtils.view2Bitmap(saved).getHeight() > 0);

        MineFixture.tap(a.findViewById(R.id.role));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(InnerWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("规则说明", ((InnerWebActivity.WebData) web.getSerializableExtra("webData")).oriTitle);
    }
}
