/*
 * Builds a sentence from a format string, substitutes the terms-of-service and privacy-policy
 * labels into it, and colours each label and makes it clickable. A click notifies an optional
 * listener and then opens the matching URL through InterApp. A URL comes from a string resource
 * unless a setter has supplied one.
 */
package com.nortavo.neighborfavor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.tools.intent.InterApp;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment;

public class TermsAndConditionsTextView extends AppCompatTextView
{
    protected ProfileHelpFragment.ProfileHelpFragmentListener listener;
    /**
     * An empty value means the resource URL is loaded on the first click and kept, so a setter
     * call before or after still wins.
     */
    private String tosUrl = "";
    private String privacyUrl = "";
    public TermsAndConditionsTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        // The termsText attribute can replace the default format. Either way, the terms label is
        // the first format argument and the privacy label the second.
        String spannableString = getContext().getString(R.string.terms_and_privacy);
        if (attrs != null)
        {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TermsAndConditionsTextView);
            String pre = attributes.getString(R.styleable.TermsAndConditionsTextView_termsText);
            if (pre != null)
            {
                spannableString = pre;
            }
            attributes.recycle();
        }
        final String tosText = getContext().getString(R.string.terms_of_service);
        final String privacyText = getContext().getString(R.string.privacy_policy);
        spannableString = String.format(spannableString, tosText, privacyText);
        // indexOf finds the first occurrence. If the formatted text lacks the label, idx is -1 and
        // setSpan throws IndexOutOfBoundsException.
        int idx = spannableString.indexOf(tosText);
        SpannableString wordtoSpan = new SpannableString(spannableString);
        wordtoSpan.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view) {
                if (listener != null) listener.onTermsClicked();
                if (tosUrl.isEmpty()) tosUrl = getContext().getString(R.string.favor_tos_url);
                InterApp.INSTANCE.viewInBrowser(getContext(), tosUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, idx, idx + tosText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(ResourcesCompat.getFont(getContext(), R.font.font_semi_bold),
                idx, idx + tosText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_primary)), idx, idx + tosText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Same lookup rule as the terms label: the privacy label must appear, or setSpan rejects
        // the -1 range.
        int privacyIdx = spannableString.indexOf(privacyText);
        wordtoSpan.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view) {
                if (listener != null) listener.onPrivacyPolicyClicked();
                if (privacyUrl.isEmpty()) privacyUrl = getContext().getString(R.string.favor_privacy_url);
                InterApp.INSTANCE.viewInBrowser(getContext(), privacyUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, privacyIdx, privacyIdx + privacyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(ResourcesCompat.getFont(getContext(), R.font.font_extra_bold),
                privacyIdx, privacyIdx + privacyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_primary)), privacyIdx, privacyIdx + privacyText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans never receive taps.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setText(wordtoSpan);
    }

    public void setPrivacyUrl(String url){
        this.privacyUrl = url;
    }
    public void setTosUrl(String url){
        this.tosUrl = url;
    }
    public void setListener(ProfileHelpFragment.ProfileHelpFragmentListener listener) {
        this.listener = listener;
    }
}
