/*
 * Shows one intro page, a text and a background image, whose resource ids and page index travel in
 * the fragment arguments so they survive re-creation. onCreate reads them back, and onCreateView
 * binds the views with ButterKnife, fills them, and stores a ViewContext in the root view's tag
 * for FtueTransformer to read during scrolling. onDestroyView releases the bindings.
 */
package com.nortavo.neighborfavor.ui.entry.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortavo.neighborfavor.R;

public class IntroPageFragment extends Fragment {

    private static final String KEY_TEXT_RES_ID = "intro_page_fragment.text_res_id";
    private static final String KEY_BG_RES_ID = "intro_page_fragment.bg_res_id";
    private static final String KEY_PAGE_INDEX = "intro_page_fragment.page_index";

    private int mTextResId;
    private int mPageIndex;
    private int mBackgroundResId;

    @BindView(R.id.txt_intro) TextView mTxtIntro;
    @BindView(R.id.img_intro) ImageView mImgBackgroundIntro;

    private Unbinder mUnbinder;

    /**
     * Use this factory rather than the constructor so the ids land in the arguments, which the
     * system restores when it re-creates the fragment.
     */
    public static IntroPageFragment newInstance(
            final @StringRes int textResId,
            final @DrawableRes int backgroundImageId,
            final int pageIndex
    ) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TEXT_RES_ID, textResId);
        args.putInt(KEY_BG_RES_ID, backgroundImageId);
        args.putInt(KEY_PAGE_INDEX, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the three fields keep their default of 0.
        if (args != null) {
            mTextResId = args.getInt(KEY_TEXT_RES_ID);
            mBackgroundResId = args.getInt(KEY_BG_RES_ID);
            mPageIndex = args.getInt(KEY_PAGE_INDEX);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_intro_page, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mTxtIntro.setText(mTextResId);
        mImgBackgroundIntro.setImageResource(mBackgroundResId);

        // An existing ViewContext on the view is updated in place rather than replaced.
        ViewContext vc = (ViewContext) view.getTag();
        if (vc == null) {
            view.setTag(new ViewContext(mPageIndex, mTxtIntro, mImgBackgroundIntro));
        } else {
            vc.reset(mPageIndex, mTxtIntro, mImgBackgroundIntro);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated call harmless, since unbinding twice would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Holds the page index and the text view that FtueTransformer moves independently of the page.
     */
    public static final class ViewContext {
        private int mPageIndex;
        private TextView mTextView;

        public ViewContext(int pageIndex, TextView textView, ImageView backgroundImageView) {
            reset(pageIndex, textView, backgroundImageView);
        }

        /**
         * Called from the constructor and when a tagged view is reused, so both paths set the same
         * fields.
         */
        public void reset(int pageIndex, TextView textView, ImageView backgroundImageView) {
            mPageIndex = pageIndex;
            mTextView = textView;
        }

        public TextView getTextView() {
            return mTextView;
        }

        public int getPageIndex() {
            return mPageIndex;
        }
    }
}
