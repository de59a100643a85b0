/*
 * Search screen whose fragment container switches between search history, a results fragment and
 * an empty-results fragment. A positive "sid" extra starts a search at once with an empty keyword;
 * without it the input gets focus. Searches call TTCBApi.searchCommodity for page 1. On a
 * non-empty response the result fragment is put in place and the list is then posted on BusUtils
 * under SEARCH_RESULT. The layout toggle is posted under SEARCH_RESULT_TYPE. BusUtils registration
 * spans onStart to onStop and the event bus spans onCreate to onDestroy; an EventSwitchHomeTab
 * closes the screen.
 */
package cn.com.telraro.mod.mid.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.InputUtils;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.bean.SearchResultBean;
import cn.com.telraro.mod.mid.bean.event.EventSwitchHomeTab;
import cn.com.telraro.mod.mid.fragment.SearchHistoryFragment;
import cn.com.telraro.mod.mid.fragment.SearchResultFragment;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchActivity extends DKBaseActivity {


    private FrameLayout clFragment;
    private ImageButton ibSearchManager;
    private ImageButton imgBtnBack;
    private EditText etSearch;
    private ImageButton imgBtnClear;
    /**
     * Toggled between 0 and 1 by ibSearchManager and sent to the result fragment; it is not reset
     * by a new search.
     */
    private int resultType = 0;
    /**
     * -1 means the activity was opened without a "sid" extra.
     */
    private int sid;


    public static final String SEARCH_RESULT = "SEARCH_RESULT";

    public static final String SEARCH_RESULT_TYPE = "SEARCH_RESULT_TYPE";

    @Override
    protected void onStart() {
        super.onStart();
        BusUtils.register(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
    @Override
    protected void initViews(View mView) {
        sid = getIntent().getIntExtra("sid", -1);
        etSearch = mView.findViewById(R.id.etSearch);
        imgBtnClear = mView.findViewById(R.id.imgBtnClear);
        clFragment = mView.findViewById(R.id.clFragment);
        ibSearchManager = mView.findViewById(R.id.ibSearchManager);
        imgBtnBack = mView.findViewById(R.id.imgBtnBack);
        // The initial search is asynchronous. The text-change subscription below puts the history
        // fragment in first, and the results or empty fragment replace it when the response
        // arrives.
        if (sid != -1) {
            requestSearch("");
        }
        if (sid == -1) {
            etSearch.requestFocus();
        }


        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // textChanges also emits the current text on subscription, so an empty field shows the
        // history fragment straight away. Each later clearing swaps history back in and hides the
        // layout toggle.
        RxTextView.textChanges(etSearch).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {

                if (charSequence.length() != 0) {
                    imgBtnClear.setVisibility(View.VISIBLE);
                } else {
                    imgBtnClear.setVisibility(View.INVISIBLE);
                    FragmentUtils.replace(getSupportFragmentManager(), new SearchHistoryFragment(), R.id.clFragment);
                    ibSearchManager.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME action button delivers a null event, while a hardware Enter delivers a
                // KeyEvent and is ignored here. Empty text never searches, and false is returned
                // either way so default editor handling still runs.
                if (event == null) {
                    if (etSearch.getText().length() == 0) {
                        return false;
                    }
                    requestSearch(etSearch.getText().toString());
                }
                return false;
            }
        });
        imgBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                FragmentUtils.replace(getSupportFragmentManager(), new SearchHistoryFragment(), R.id.clFragment);
                ibSearchManager.setVisibility(View.GONE);
            }
        });
        ibSearchManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the result layout type between 0 and 1
                if (resultType == 0) {
                    resultType = 1;
                } else if (resultType == 1) {
                    resultType = 0;
                }
                // The current layout type is broadcast to whichever fragment listens for this tag.
                BusUtils.post(SEARCH_RESULT_TYPE, resultType);
            }
        });
        InputUtils.hideSoftKeyboard(this);
    }

    /**
     * Passes keyword and sid to SearchResultFragment as arguments and shows the layout toggle. The
     * keyboard is hidden here only for an sid-started search.
     */
    private void addSearchResultFragment(String keyword, int sid) {
        if (sid != -1) {
            KeyboardUtils.hideSoftInput(this);
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("sid", sid);
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        searchResultFragment.setArguments(bundle);
        FragmentUtils.replace(getSupportFragmentManager(), searchResultFragment, R.id.clFragment);
        ibSearchManager.setVisibility(View.VISIBLE);
    }


    private void requestSearch(final String keyword) {
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.searchCommodity(this, keyword, "", "", "", 1, sid, new OnCommonCallBack<List<SearchResultBean>>() {
            @Override
            public void onSuccess(int i, List<SearchResultBean> searchResultBeans) {
                // An empty list shows the empty fragment and leaves the layout toggle as it was.
                if (searchResultBeans.size() == 0) {
                    getProgressManager().showContent();
                    FragmentUtils.replace(getSupportFragmentManager(), new SearchResultEmptyFragment(), R.id.clFragment);
                } else {
                    getProgressManager().showContent();
                    // The results are not in the fragment arguments; they reach the fragment
                    // through the SEARCH_RESULT post made after the replace.
                    addSearchResultFragment(keyword, sid);
                    BusUtils.post(SEARCH_RESULT, searchResultBeans);
                    if (etSearch != null) {
                        KeyboardUtils.hideSoftInput(etSearch);
                    }
                }
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                // A failure only hides the progress and keeps whichever fragment is shown.
                Log.d("SearchActivity", "onFailure: httpCode:" + i + " statusCode:" + i1 + s);
                getProgressManager().showContent();
            }
        });
    }

    /**
     * Closes search when another screen asks the home screen to switch tabs.
     */
    public void onEventMainThread(EventSwitchHomeTab event) {
        finish();
    }


    @Override
    public int getContainerView() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

}
