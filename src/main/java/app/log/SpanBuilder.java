/*
 * Builds styled text for a TextView segment by segment. The style fields hold what was chosen for
 * the pending segment. applyPending appends text to the SpannableStringBuilder, attaches one span
 * for each set style over exactly the appended range, then resets that style so it does not spill
 * into the next segment. applyTo, into, flush and apply all run applyPending, and only applyTo and
 * into also put the result on a TextView. Unset styles are marked by defaultColor for colours, -1
 * for sizes and scale, and null or false elsewhere.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

public class SpanBuilder {

    /**
     * Accumulated output; it grows with every applyPending call and is not cleared anywhere in
     * this class.
     */
    public SpannableStringBuilder builder;
    /**
     * Text appended by each applyPending. It is not changed here, so applying twice appends it
     * twice: of("ab"), then flush(), then into(view) shows "abab".
     */
    public CharSequence text;
    /**
     * Span flags for the pending segment. They start as SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
     * either edge does not extend the span.
     */
    public int flags;

    // 字符颜色支持,背景颜色支持，引用颜色支持
    public int defaultColor = 0x12000000;
    public int foregroundColor;
    public int backgroundColor;
    public int quoteColor;

    // 缩放支持
    public float relativeSize;
    /**
     * When proportion is not -1 it replaces relativeSize at apply time, so it wins if both are
     * set.
     */
    public float proportion = -1;
    public float scaleX;

    // 对齐支持
    public Layout.Alignment alignment;

    // 位图和图形资源支持
    public boolean hasBitmap;
    public Bitmap bitmap;

    public boolean hasDrawable;
    public Drawable drawable;

    public boolean hasImageResId;
    public int imageResId;

    public boolean hasImageUri;
    public Uri imageUri;

    public String url;
    public ClickableSpan clickableSpan;

    // 字体基本支持
    public boolean bold;
    public boolean italic;
    public boolean boldItalic;
    public String typeface;
    public boolean underline;
    public boolean strikethrough;
    public boolean subscript;
    public boolean superscript;

    public boolean hasLeadingMargin;
    public int firstLineMargin;
    public int restLineMargin;

    public boolean hasBullet;
    public int bulletColor;
    public int bulletGapWidth;

    public boolean hasBlur;
    public float blurRadius;
    public BlurMaskFilter.Blur blurStyle;

    /**
     * Entry point; the EmptyHolder argument only selects the constructor.
     */
    public static SpanBuilder of(CharSequence text) {
        return new SpanBuilder(text, new EmptyHolder());
    }

    /**
     * Every colour starts at the sentinel and size and scale start at -1, so a fresh builder
     * applies no spans until a style field is set.
     */
    public SpanBuilder(CharSequence text, EmptyHolder obj) {
        this.text = text;
        this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        this.backgroundColor = defaultColor;
        this.foregroundColor = defaultColor;
        this.quoteColor = defaultColor;
        this.relativeSize = -1;
        this.scaleX = -1;
        builder = new SpannableStringBuilder();
    }

    /**
     * Appends the pending segment first, then shows all accumulated text. A null view still has
     * the segment appended.
     */
    public void applyTo(TextView textView) {
        applyPending();
        if (textView != null) {
            textView.setText(builder);
        }
    }

    public void into(TextView textView) {
        applyTo(textView);
    }

    public void flush() {
        applyPending();
    }

    public void apply() {
        applyPending();
    }

    public final void applyPending() {
        if (proportion != -1) {
            relativeSize = proportion;
            proportion = -1;
        }
        // start and end bracket only the newly appended text, so earlier segments keep their own
        // spans.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // Each style is applied and then reset to its unset value, so a setting lasts for one
        // segment only.
        if (foregroundColor != defaultColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
            foregroundColor = defaultColor;
        }
        if (backgroundColor != defaultColor) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
            backgroundColor = defaultColor;
        }
        if (hasLeadingMargin) {
            builder.setSpan(new LeadingMarginSpan.Standard(firstLineMargin, restLineMargin), start, end, flags);
            hasLeadingMargin = false;
        }
        // Quote and bullet spans are attached with flag 0 instead of flags.
        if (quoteColor != defaultColor) {
            builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
            quoteColor = defaultColor;
        }
        if (hasBullet) {
            builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
            hasBullet = false;
        }
        if (relativeSize != -1) {
            builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
            relativeSize = -1;
        }
        if (scaleX != -1) {
            builder.setSpan(new ScaleXSpan(scaleX), start, end, flags);
            scaleX = -1;
        }
        if (strikethrough) {
            builder.setSpan(new StrikethroughSpan(), start, end, flags);
            strikethrough = false;
        }
        if (underline) {
            builder.setSpan(new UnderlineSpan(), start, end, flags);
            underline = false;
        }
        if (superscript) {
            builder.setSpan(new SuperscriptSpan(), start, end, flags);
            superscript = false;
        }
        if (subscript) {
            builder.setSpan(new SubscriptSpan(), start, end, flags);
            subscript = false;
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
            bold = false;
        }
        if (italic) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
            italic = false;
        }
        if (boldItalic) {
            builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flags);
            boldItalic = false;
        }
        if (typeface != null) {
            builder.setSpan(new TypefaceSpan(typeface), start, end, flags);
            typeface = null;
        }
        if (alignment != null) {
            builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
            alignment = null;
        }
        // At most one image per segment, chosen in the order bitmap, drawable, URI, resource id.
        // Only the chosen image's flag is cleared, so any other image flag that was set stays
        // pending for the next segment. An ImageSpan draws in place of the characters it covers,
        // so the segment's text shows as the image. Bitmap, URI and resource images get their
        // context from ContextHolder.
        if (hasBitmap || hasDrawable || hasImageUri || hasImageResId) {
            if (hasBitmap) {
                builder.setSpan(new ImageSpan(ContextHolder.getContext(), bitmap), start, end, flags);
                bitmap = null;
                hasBitmap = false;
            } else if (hasDrawable) {
                builder.setSpan(new ImageSpan(drawable), start, end, flags);
                drawable = null;
                hasDrawable = false;
            } else if (hasImageUri) {
                builder.setSpan(new ImageSpan(ContextHolder.getContext(), imageUri), start, end, flags);
                imageUri = null;
                hasImageUri = false;
            } else {
                builder.setSpan(new ImageSpan(ContextHolder.getContext(), imageResId), start, end, flags);
                imageResId = 0;
                hasImageResId = false;
            }
        }
        // clickableSpan and url can both be set, and both then cover the same range.
        if (clickableSpan != null) {
            builder.setSpan(clickableSpan, start, end, flags);
            clickableSpan = null;
        }
        if (url != null) {
            builder.setSpan(new URLSpan(url), start, end, flags);
            url = null;
        }
        // blurRadius and blurStyle are read only when hasBlur is set.
        if (hasBlur) {
            builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, flags);
            hasBlur = false;
        }
        // flags is reset after every segment, so a per-segment flag choice does not carry over.
        flags = 33;
    }
}
