/*
 * Wraps an Android Dialog around a view inflated from a layout, with a DialogHolder over that
 * view. Five empty hooks run once, in a fixed order, on the first call to create, show or a width
 * setter. Most other methods are aliases that end in create, dismiss, the holder's getView, the
 * full-width setter initView or the four-fifths setter setDefaultWidth.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * Wraps an Android {@link Dialog} whose content is inflated from a layout; subclasses fill the
 * content in one of the bind hooks, which runs once, when the dialog is first built or shown.
 */
public class BaseDialog {
    public final Dialog dialog;
    /**
     * innerDialog and dialog are the same object, as are window and dialogWindow below.
     */
    public final Dialog innerDialog;
    public final Window window;
    public final Window dialogWindow;
    public boolean vipRequired;
    public boolean locked;
    protected final Context context;
    protected final View contentView;
    protected final DialogHolder holder;
    /**
     * Set on the first bind so later create, show or width calls neither rerun the hooks nor add
     * listeners twice.
     */
    private boolean bound;

    public BaseDialog(Context context, @LayoutRes int layoutId, @StyleRes int theme) {
        this.context = context;
        dialog = new Dialog(context, theme);
        innerDialog = dialog;
        // Inflating with a null root drops the root view's layout_width and layout_height, so size
        // is set on the window by the width methods instead.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        holder = new DialogHolder(contentView);
        dialog.setContentView(contentView);
        window = dialog.getWindow();
        dialogWindow = window;
    }

    public void bindView(DialogHolder holder) {
    }

    public void convert(DialogHolder holder) {
    }

    public void convertView(DialogHolder holder) {
    }

    public void bindViews(DialogHolder holder) {
    }

    public void bindContent(DialogHolder holder) {
    }

    private void bind() {
        // Hook order is bindView, convert, convertView, bindViews, bindContent; NotarizeDialog and
        // PayTypeChoiceDialog fill content in bindView, LogisticsDialog and ServicePhoneDialog in
        // convert.
        if (bound) {
            return;
        }
        bound = true;
        bindView(holder);
        convert(holder);
        convertView(holder);
        bindViews(holder);
        bindContent(holder);
    }

    public void create() {
        // Binding before dialog.create means text and listeners are in place before the window is
        // built.
        bind();
        dialog.create();
    }

    public void build() {
        create();
    }

    public void init() {
        create();
    }

    public void show() {
        // Content is bound before the first show, so the dialog appears already filled.
        bind();
        dialog.show();
    }

    public void dismiss() {
        // Only hides the window; bound stays set, so a later show reuses the content without
        // rerunning hooks.
        dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public <T extends View> T getView(@IdRes int id) {
        return holder.getView(id);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return holder.getView(id);
    }

    private void setWidth(int width) {
        // Binds first so a width call made before show still runs the hooks once; height stays
        // WRAP_CONTENT.
        bind();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Full screen width. */
    public void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Every method from here up to setDefaultWidth only calls initView, whatever its name says.
     */
    public void setFullWidth() {
        initView();
    }

    public void applyFullWidth() {
        initView();
    }

    public void fullWidth() {
        initView();
    }

    public void fillWidth() {
        initView();
    }

    public void matchWidth() {
        initView();
    }

    public void setWidthMatchParent() {
        initView();
    }

    public void initLayout() {
        initView();
    }

    public void initPosition() {
        initView();
    }

    public void initViews() {
        initView();
    }

    public void setupWindow() {
        initView();
    }

    public void initFullWidthLayout() {
        initView();
    }

    public void prepareWide() {
        initView();
    }

    /** Default, centred width: four fifths of the screen. */
    public void setDefaultWidth() {
        // Multiplies before dividing in int math: 1080 px wide gives 1080 * 4 / 5 = 864, and 1081
        // gives 4324 / 5 = 864 after truncation.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
    }

    /**
     * Each method below only calls setDefaultWidth, including setWidthWrapContent, which sets four
     * fifths of the screen width rather than wrapping.
     */
    public void setCenterWidth() {
        setDefaultWidth();
    }

    public void applyDefaultWidth() {
        setDefaultWidth();
    }

    public void setDefaultSize() {
        setDefaultWidth();
    }

    public void applyDefaultSize() {
        setDefaultWidth();
    }

    public void setWidthWrapContent() {
        setDefaultWidth();
    }

    public void initWindow() {
        setDefaultWidth();
    }

    public void setupView() {
        setDefaultWidth();
    }

    public void setup() {
        setDefaultWidth();
    }

    public void initContent() {
        setDefaultWidth();
    }

    public void initDialogParams() {
        setDefaultWidth();
    }

    public void initDefaultLayout() {
        setDefaultWidth();
    }

    public void prepare() {
        setDefaultWidth();
    }

    public void fitWidth() {
        setDefaultWidth();
    }
}
