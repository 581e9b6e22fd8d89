/*
 * Supplies four intro pages, pairing the text and background image at the same index and passing
 * that index to IntroPageFragment so the transformer can report it.
 */
package com.nortavo.neighborfavor.ui.entry.landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortavo.neighborfavor.R;

public class FtueViewpagerAdapter extends FragmentPagerAdapter {

    private final int[] mTextResIds = new int[]{
            R.string.signup_intro_1,
            R.string.signup_intro_2,
            R.string.signup_intro_3,
            R.string.signup_intro_4
    };

    private final int[] mBackgroundImageIds = new int[]{
            R.drawable.signup_intro_1,
            R.drawable.signup_intro_2,
            R.drawable.signup_intro_3,
            R.drawable.signup_intro_4,
    };

    public FtueViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return IntroPageFragment.newInstance(mTextResIds[i], mBackgroundImageIds[i], i);
    }

    @Override
    public int getCount() {
        // Page count follows the text array; mBackgroundImageIds must hold at least as many
        // entries or getItem throws.
        return mTextResIds.length;
    }
}
