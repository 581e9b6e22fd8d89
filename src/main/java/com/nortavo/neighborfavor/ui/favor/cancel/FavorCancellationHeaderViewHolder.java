/*
 * Holds the cancellation header row. The static factory inflates the row layout for a parent, the
 * constructor binds its TextView, and onBind writes the cancellation's title into it.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellation;

public class FavorCancellationHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.activity_favor_cancel_header_vh_text)
    TextView textView;


    public static FavorCancellationHeaderViewHolder favorCancellationHeaderViewHolder(ViewGroup parent) {

        // Passing false inflates with the parent's layout params but leaves the row unattached.
        // The RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_favor_cancel_header_vh, parent, false);

        return new FavorCancellationHeaderViewHolder(view);

    }

    public FavorCancellationHeaderViewHolder(View itemView) {
        super(itemView);

        // Fills textView, so onBind must not run before the constructor finishes.
        ButterKnife.bind(this, itemView);

    }

    public void onBind(FavorCancellation favorCancellation) {

        textView.setText(favorCancellation.getTitle());

    }
}
