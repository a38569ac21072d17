package com.dalnobex.event.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.dalnobex.event.R;

/**
 * An info card of the session, lecture and meeting screens (date and time, place, description,
 * participants): title, subtitle, a duration, an agenda link, a long text cut short with a
 * "read more" link, and icons on both sides.
 */
public class CardAgendaView extends CardInfoLayout {

    /** The "read more" link of a shortened text was tapped. */
    public interface ReadMoreClick {
        void readMoreClicked();
    }

    /**
     * This is the cutoff in characters. A text of exactly 150 characters is shown whole.
     */
    private static final int READ_MORE_LENGTH = 150;

    private final ConstraintLayout constraintLayout;
    private final AppCompatTextView textTime;
    private final AppCompatTextView txtAgenda;

    public CardAgendaView(Context context) {
        this(context, null);
    }

    public CardAgendaView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.card_lecture_agenda_view);
        constraintLayout = findViewById(R.id.constraintLayout);
        // textView3 holds the duration.
        textTime = findViewById(R.id.textView3);
        txtAgenda = findViewById(R.id.txtAddToMyAgenda);
        // Both stay hidden until setTime or setAgendaText shows them.
        textTime.setVisibility(GONE);
        txtAgenda.setVisibility(GONE);
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    /** The "add to / remove from agenda" link. */
    public AppCompatTextView getTxtAddToMyAgenda() {
        return txtAgenda;
    }

    public void setLeftIcon(int drawableRes) {
        imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setRightIconColor(int color) {
        ImageViewCompat.setImageTintList(imgRightIcon, ColorStateList.valueOf(color));
    }

    public void showRightIcon() {
        imgRightIcon.setVisibility(VISIBLE);
    }

    public void hideRightIcon() {
        imgRightIcon.setVisibility(GONE);
    }

    /** Shows the left icon if hidden and hides it if shown. */
    public void toggleIconVisibility() {
        imgIcon.setVisibility(imgIcon.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Shows the duration in the colour. */
    public void setTime(String time, int color) {
        textTime.setText(time);
        textTime.setTextColor(color);
        textTime.setVisibility(VISIBLE);
    }

    /** Shows the agenda link with its text ("add to" or "remove from agenda") in the colour. */
    public void setAgendaText(String text, int color) {
        txtAgenda.setText(text);
        txtAgenda.setTextColor(color);
        txtAgenda.setVisibility(VISIBLE);
    }

    /** The card lies flat in its parent: its corners are not rounded. */
    public void removeCardRadius() {
        // This acts only when the direct parent is a CardView; otherwise nothing changes.
        if (getParent() instanceof CardView) {
            ((CardView) getParent()).setRadius(0f);
        }
    }

    /** The card takes its parent's background. */
    public void applyParentBackground() {
        if (getParent() instanceof View) {
            // The card shares its parent's background drawable. The inner layout is made
            // transparent so that background shows through.
            setBackground(((View) getParent()).getBackground());
        }
        constraintLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    /** Shows the text as subtitle, cut short with a "read more" link in the colour when it is long. */
    public void addReadMore(String text, int color, ReadMoreClick readMoreClick) {
        // Null is treated as empty, which hides the subtitle.
        showWithReadMore(text == null ? "" : text, color, readMoreClick);
    }

    /** The same for a text given as HTML. */
    public void addReadMoreAsHtml(String html, int color, ReadMoreClick readMoreClick) {
        // The HTML becomes plain text, so its styling is dropped. trim removes the blank lines
        // paragraphs leave at the ends.
        String text = html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        showWithReadMore(text, color, readMoreClick);
    }

    private void showWithReadMore(String text, int color, ReadMoreClick readMoreClick) {
        // Visibility is set before the length check, so short texts are shown or hidden too.
        textSubTitle.setVisibility(text.isEmpty() ? GONE : VISIBLE);
        if (text.length() <= READ_MORE_LENGTH) {
            textSubTitle.setText(text);
            return;
        }
        // A 200-character text becomes its first 150 characters, trimmed so the ellipsis sits
        // against the last word, then "... " and the read-more text.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, READ_MORE_LENGTH).trim());
        builder.append("... ");
        int start = builder.length();
        builder.append(getContext().getString(R.string.read_more));
        // The span covers only the read-more text, not the ellipsis.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With a null listener the link does nothing.
                if (readMoreClick != null) readMoreClick.readMoreClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link takes the given colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSubTitle.setText(builder);
        // Without LinkMovementMethod, taps on the span are not delivered.
        textSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
