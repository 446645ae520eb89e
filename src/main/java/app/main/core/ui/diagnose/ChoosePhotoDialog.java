/*
 * Dialog offering three actions for the store photo: the album picker, the camera, or cancel. Each
 * action dismisses the dialog first, then starts its activity from the fragment, so the result
 * returns to the fragment with request code 1001 for the album or 1002 for the camera. The camera
 * path records its output file in the static CameraHelper.tempFile, where it can be found after
 * the 1002 result.
 */
package app.main.core.ui.diagnose;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseProviderInfoFragment;
import com.hm.library.image_selector.MultiImageSelectorActivity;

import java.io.File;

import app.imagepicker.lib.android.camera.CameraHelper;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 门店照片：相册（单选并裁剪，1001）或拍照（1002，随后裁剪）
 */
public class ChoosePhotoDialog extends BaseDialog {

    public final DiagnoseProviderInfoFragment fragment;

    public ChoosePhotoDialog(DiagnoseProviderInfoFragment fragment, Context context, int layoutId) {
        // The library's dialog style is applied; layoutId picks the layout that convert fills.
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setOnClickListener(R.id.tv_choose_photo, v -> {
            dismiss();
            Intent intent = new Intent(context, MultiImageSelectorActivity.class);
            // The back icon and title colour go to the picker as resource ids for its title bar.
            intent.putExtra("back_res_id", R.mipmap.icon_back);
            intent.putExtra("title_bg_color", R.color.black);
            intent.putExtra("select_count_mode", 0);
            intent.putExtra("is_crop", true);
            fragment.startActivityForResult(intent, 1001);
        });
        holder.setOnClickListener(R.id.tv_photo, v -> {
            dismiss();
            // getExternalCacheDir can return null when external storage is unavailable, so the
            // internal cache dir is used then; the timestamp gives each shot its own name.
            CameraHelper.tempFile = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                    "shop_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must match a FileProvider declared as the package name plus
            // .fileprovider whose paths cover the chosen cache dir, or getUriForFile throws
            // IllegalArgumentException.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", CameraHelper.tempFile));
            // Grants the camera app write access to the content URI so it can store the picture.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Started from the fragment rather than the context, so the result reaches the
            // fragment.
            fragment.startActivityForResult(intent, 1002);
        });
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }
}
