/*
 * Demo screen for the quick-index bar: it wraps a fixed list of names in QuickIndexBaseBean
 * objects, sorts them and shows them in a ListView. Touching a letter on QuickIndexBar scrolls the
 * list to the first entry whose pinyin starts with that letter and pops the letter up in an
 * enlarged overlay. The isScale flag and a main-thread Handler work together to keep the overlay
 * visible while letters keep arriving. The overlay shrinks 1.5 s after the last letter.
 */
package cn.com.dk.lib.quickindex.demo;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.OvershootInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.dk.lib.quickindex.R;
import cn.com.dk.lib.quickindex.bean.QuickIndexBaseBean;
import cn.com.dk.lib.quickindex.view.QuickIndexBar;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Collections;

public class QuickIndexDemoActivity extends AppCompatActivity {
    /**
     * True from the start of the grow animation until the scheduled hide runs, so repeated touches
     * do not restart the grow.
     */
    private boolean isScale = false;
    private Handler handler = new Handler();
    private ArrayList<QuickIndexBaseBean> mPersons = new ArrayList<QuickIndexBaseBean>();

    ListView mLvIndex;
    TextView mCurrentWord;
    QuickIndexBar mQuickIndexBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickindex_demo);
        initData();
        // Sorted before the adapter is made, because the letter scan below stops at the first
        // match, so this order decides which row each letter jumps to.
        Collections.sort(mPersons);
        mLvIndex = findViewById(R.id.lv_index);
        mCurrentWord = findViewById(R.id.currentWord);
        mQuickIndexBar = findViewById(R.id.indexBar);

        // The adapter gets the same list, so a loop index i over mPersons is also the ListView
        // position passed to setSelection.
        mLvIndex.setAdapter(new QuicIndex_Adapter(this, mPersons));//快速索引和listview建立关系；
        mQuickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                for (int i = 0; i < mPersons.size(); i++) {
                    char firstLetter = mPersons.get(i).getPinyin().charAt(0);
                    if (letter == "↑") {
                        mLvIndex.setSelection(0);
                    }
                    // The pinyin's first char is turned into a one-character string to compare
                    // with the touched letter. If no entry matches, the list stays where it is,
                    // but the letter is still shown below.
                    if (letter.equals(firstLetter + "")) {
                        mLvIndex.setSelection(i);
                        break;
                    }
                }
                showCurrentWord(letter);
            }
        });

        // The overlay starts scaled to zero, so it stays hidden until the first touch grows it.
        ViewHelper.setScaleX(mCurrentWord, 0);
        ViewHelper.setScaleY(mCurrentWord, 0);


    }

    private void initData() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("捷特");
        names.add("巫缨");
        names.add("龙少");
        names.add("七皇钺·梦飞烟");
        names.add("梦小梦");
        names.add("林昔瑶");
        names.add("玉面·奕星龙");
        names.add("冰雪·先一");
        names.add("雪玉·宛如");
        names.add("雪玉·冰忆");
        names.add("无苍");
        names.add("捷伊斯·克洛雷塔·特莫里斯洛德");
        names.add("木艾奇");
        names.add("木时黎");
        names.add("奇");
        names.add("神迹天启·九方玄玉");
        names.add("七日·洪荒");
        names.add("问天道·语熙华");
        names.add("领主·初星");
        names.add("虎翼·穷奇");
        names.add("林兮");
        names.add("梦千");
        names.add("御木·凌风");
        names.add("梦辰");
        names.add("破迁");
        names.add("梦童");
        names.add("一骑·赦王");
        names.add("葛潇月");
        names.add("录名主·张风");
        names.add("医生·布衣人");
        names.add("唐宋·元明清");
        names.add("步落尘");
        names.add("神迹·画天");

        names.add("拓雷");
        names.add("刃王·奇刻");
        names.add("凯·信");
        names.add("漫世·匠心");
        names.add("叶若薇");
        names.add("艾隆");
        names.add("龙右");
        names.add("烈");

        names.add("薛剑儿");
        names.add("莫慈良");
        names.add("藏凯洋");
        names.add("武落英");
        names.add("武落英子");
        names.add("胡服玉龙");
        names.add("斩石·浪封");
        names.add("末剑·何解连");
        names.add("三千面·弗莱明");
        names.add("邓梓");
        names.add("古千缘");
        names.add("朱纱明慧");
        names.add("武文商");
        names.add("莫向阳");
        names.add("巫妻孋");
        names.add("士方");
        names.add("正构");
        names.add("棘廉");
        names.add("J·klist");
        names.add("Y·klist");
        names.add("莫子薇");
        names.add("奇雨欣");
        names.add("林天蕊");

        // Each name becomes a bean, and its getPinyin value is what the index scan later reads.
        for (String name : names) {
            QuickIndexBaseBean p = new QuickIndexBaseBean(name);
            mPersons.add(p);
        }
    }


    protected void showCurrentWord(String word) {
        mCurrentWord.setText(word);
        if (!isScale) {
            isScale = true;
            ViewPropertyAnimator.animate(mCurrentWord).scaleX(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(450).start();
            ViewPropertyAnimator.animate(mCurrentWord).scaleY(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(450).start();
        }
        // Any pending hide is cancelled before a new one is posted. For touches at 0 ms and 1000
        // ms the overlay therefore starts shrinking at 2500 ms, not 1500 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimator.animate(mCurrentWord).scaleX(0).setDuration(450).start();
                ViewPropertyAnimator.animate(mCurrentWord).scaleY(0).setDuration(450).start();
                // Reset so the next touch plays the grow animation again.
                isScale = false;
            }
        }, 1500);
    }


}
