/*
 * Shows one pager page made of a background image and a line of text, both given as resource ids.
 * onCreate reads the two ids from the fragment arguments on first creation, or from the saved
 * state on recreation, and throws if either is missing. onCreateView inflates the page, binds the
 * views and applies the ids. onSaveInstanceState writes the ids back under the same keys so that a
 * recreated fragment finds them.
 */
package com.nortavo.neighborfavor.ui.entry.location_ftue;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;

public class LocationFtueViewPagerFragment extends Fragment {

    @BindView(R.id.fragment_location_ftue_page_text)
    TextView textView;

    @BindView(R.id.fragment_location_ftue_bg_image)
    ImageView imageView;

    /**
     * -1 marks an id that has not been set; onCreate throws if either field is still -1 after
     * reading its source.
     */
    private int backgroundDrawableId = -1;
    private int textId = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are read only on first creation; after recreation the ids come from the
        // bundle written in onSaveInstanceState, so both places must use the same keys.
        if (savedInstanceState == null) {
            //on first creation
            backgroundDrawableId = getArguments().getInt("bg_image", -1);
            textId = getArguments().getInt("text", -1);
        } else {
            //onRecreate
            backgroundDrawableId = savedInstanceState.getInt("bg_image", -1);
            textId = savedInstanceState.getInt("text", -1);
        }

        if (backgroundDrawableId == -1) {
            throw new IllegalArgumentException("Must set background image");
        }

        if (textId == -1) {
            throw new IllegalArgumentException("Must set text id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_ftue_page, container, false);
        // Binding must come before the two lines below, because imageView and textView stay null
        // until it runs.
        ButterKnife.bind(this, view);

        Drawable background = ContextCompat.getDrawable(getContext(), backgroundDrawableId);
        imageView.setImageDrawable(background);

        textView.setText(getString(textId));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bg_image", backgroundDrawableId);
        outState.putInt("text", textId);
    }
}
