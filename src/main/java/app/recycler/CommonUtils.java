/*
 * Static helpers for screens and upload code: building strings and StringBuilders, reading trimmed
 * EditText input, setting up RecyclerView layouts, decorations and wheel adapters, building an
 * upload Configuration.Builder, pulling values from a SearchResultBean's maps, moving Observable
 * callbacks to the main thread, logging, toasts, and writing a Bitmap to a JPEG file. The class
 * has no fields, so its methods share no state and can be called in any order. Several methods
 * near the end only forward to earlier ones under another name.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.JALTANEX.kabayijia.bean.response.SearchResultBean;
import com.contrarywind.view.WheelView;
import com.qiniu.android.storage.Configuration;
import com.qq.taf.jce.JceInputStream;
import com.tencent.android.tpush.logging.TLogger;

import app.log.ToastUtils;
import app.ui.dialog.DialogHolder;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommonUtils {
    /**
     * Offsets x by fromMin, scales it by fromRange (a multiplier, not a span), then shifts it by
     * toMin; for x=5, fromMin=2, fromRange=3, toMin=1 the result is (5-2)*3+1 = 10.
     */
    public static float mapRange(float x, float fromMin, float fromRange, float toMin) {
        return (x - fromMin) * fromRange + toMin;
    }


    /**
     * Adds the decoration and returns a fresh adapter that is not set on the RecyclerView, so the
     * caller must attach it; calling this twice on one view stacks two decorations.
     */
    public static GridImageAdapter attachGridAdapter(RecyclerView recyclerView,
                                                     RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
        return new GridImageAdapter();
    }

    /**
     * Each argument goes straight to its matching setter, and the builder is returned unbuilt so
     * the caller can set more options before calling build.
     */
    public static Configuration.Builder buildUploadConfig(int chunkSize, int putThreshold, int connectTimeout, boolean useHttps, int responseTimeout) {
        return new Configuration.Builder()
                .chunkSize(chunkSize)
                .putThreshhold(putThreshold)
                .connectTimeout(connectTimeout)
                .useHttps(useHttps)
                .responseTimeout(responseTimeout);

    }

    /**
     * Reads the next field header from the stream into a new HeadData and returns it.
     */
    public static JceInputStream.HeadData readHeadData(JceInputStream jceInputStream) {
        JceInputStream.HeadData stHeadData = new JceInputStream.HeadData();
        jceInputStream.readHead(stHeadData);
        return stHeadData;
    }

    /**
     * Throws NullPointerException when the fault map has no non-null value for key, so callers get
     * either a value or an exception.
     */
    public static Object getFaultMapValue(SearchResultBean searchResultBean, Object key) {
        return Objects.requireNonNull(searchResultBean.getMapFault().get(key));
    }

    /**
     * Appends the milliseconds since startMillis, so a start of 1000 and a current time of 1250
     * append "250". The builder is changed in place, and its whole contents are returned, not only
     * the appended part.
     */
    public static String appendElapsedTime(long startMillis, StringBuilder builder) {
        builder.append(System.currentTimeMillis() - startMillis);
        return builder.toString();
    }

    public static String appendItemCount(RecyclerView recyclerView, StringBuilder builder) {
        // Appends a space and the string forms of the view, its adapter, layout manager and
        // context; an unset adapter or layout manager shows as "null".
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * These concat helpers use string concatenation, so a null argument becomes the text "null"
     * rather than throwing.
     */
    public static String concatWithInt(String base, int suffix) {
        return base + suffix;
    }

    public static String concatWithLong(String base, long suffix) {
        return base + suffix;
    }

    public static String concatWithObject(String base, Object suffix) {
        return base + suffix;
    }

    public static String concatWithObjectAndSuffix(String base, Object middle, String suffix) {
        return base + middle + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * The append helpers change the given builder in place and return everything it holds, so text
     * already in the builder is part of the result.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectAndString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * getPositionDescription returns a short text describing the parser's current state and
     * position, which comes before the suffix.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns a new builder holding only prefix, ready for further appends.
     */
    public static StringBuilder newBuilderOf(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder builderOfIntAndString(String first, int middle, String suffix) {
        return new StringBuilder().append(first).append(middle).append(suffix);
    }

    public static StringBuilder builderOfTwoInts(String first, int second, String separator, int third, String suffix) {
        return new StringBuilder().append(first).append(second).append(separator).append(third).append(suffix);
    }

    public static StringBuilder builderOfFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }


    /**
     * Replaces any existing wheel adapter with a numeric one built from start and end.
     */
    public static void setWheelRange(int start, int end, WheelView wheel) {
        wheel.setAdapter(new NumericWheelAdapter(start, end));
    }

    /**
     * Packs code, message and detail into a UiError and hands it to the listener's onError on the
     * calling thread.
     */
    public static void reportError(int code, String msg, String extra, IUiListener callback) {
        callback.onError(new UiError(code, msg, extra));
    }

    /**
     * Setting reverse to true lays the items out starting from the end.
     */
    public static void setLinearLayout(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
    }

    /**
     * Stores the text with leading and trailing whitespace removed, replacing any earlier entry
     * under the same key.
     */
    public static void putTrimmedText(EditText editText, Map map, Object key) {
        map.put(key, editText.getText().toString().trim());
    }


    /**
     * findViewById returns null for an id that is not in the layout, which makes this throw, so
     * both ids must exist in the activity's view.
     */
    public static void setSelectedPair(AppCompatActivity activity, int id1, boolean flag1, int id2, boolean flag2) {
        activity.findViewById(id1).setSelected(flag1);
        activity.findViewById(id2).setSelected(flag2);
    }

    public static void setSelectedPairOnView(DialogHolder holder, int id1, boolean flag1, int id2, boolean flag2) {
        holder.getView(id1).setSelected(flag1);
        holder.getView(id2).setSelected(flag2);
    }

    /**
     * observeOn moves only the observer's callbacks onto the Android main thread and leaves the
     * upstream work where the observable already runs it.
     */
    public static void bindAdapterListener(Observable observable, Observer observer) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Text made only of whitespace counts as empty because it is trimmed first.
     */
    public static boolean isTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static Object getVideoMapValue(SearchResultBean searchResultBean, Object key) {
        return Objects.requireNonNull(searchResultBean.getMapVideo().get(key));
    }


    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }


    public static StringBuilder buildObjectString(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildStringPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildStringTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }


    /**
     * The msg argument becomes the log tag, and tag plus content becomes the logged message.
     */
    public static void logVerbose(String tag, Object content, String msg) {
        Log.v(msg, tag + content);
    }

    public static void logError(String tag, Object content, String msg) {
        // Uses the same argument order as logVerbose and sends the result to TLogger at error
        // level.
        TLogger.e(msg, tag + content);
    }


    /**
     * From here to findTypeThreeGroup, methods forward to the helpers above under other names, so
     * changes in behavior belong in those helpers.
     */
    public static void subscribe(Observable observable, Observer observer) {
        bindAdapterListener(observable, observer);
    }

    public static boolean isEmpty(EditText editText) {
        return isTextEmpty(editText);
    }

    public static String getText(EditText editText) {
        return getTrimmedText(editText);
    }

    public static String getInput(EditText editText) {
        return getTrimmedText(editText);
    }

    public static GridImageAdapter createImageAdapter(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        return attachGridAdapter(recyclerView, itemDecoration);
    }

    public static Configuration.Builder newConfigurationBuilder(int chunkSize, int putThreshold, int connectTimeout, boolean useHttps, int responseTimeout) {
        return buildUploadConfig(chunkSize, putThreshold, connectTimeout, useHttps, responseTimeout);
    }

    public static StringBuilder newBuilder(String prefix) {
        return newBuilderOf(prefix);
    }

    /**
     * The raw cast throws ClassCastException when the stored value is not a List, and the lookup
     * throws NullPointerException when the key has no value.
     */
    public static List findTypeTwoGroup(SearchResultBean searchResultBean, String key) {
        return (List) getVideoMapValue(searchResultBean, key);
    }

    public static List findTypeThreeGroup(SearchResultBean searchResultBean, String key) {
        return (List) getFaultMapValue(searchResultBean, key);
    }

    public static void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * Writes the bitmap as JPEG at the given quality (0 to 100) to path and replaces any file
     * already there. Try-with-resources closes the stream on both paths, and an IOException,
     * including one for a missing folder, returns null instead of the file.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

}
