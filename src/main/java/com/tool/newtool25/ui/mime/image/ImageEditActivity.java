/*
 * Hosts the photo editor: it loads the image named by the "path" extra and lets the user add text
 * stickers, picture stickers, a background or a filter, then saves the composed result. Four
 * presenters each drive one bottom panel and call back into this screen through
 * TextStickerListener, and this screen changes the sticker view and canvas frame. The source
 * bitmap arrives asynchronously from Glide, and filters are always computed from it on a
 * background thread. Saving needs storage permission, the BaseCoreManager check and user
 * confirmation, in that order; it then renders the views to a file and returns its path as the
 * activity result.
 */
package com.tool.newtool25.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huantansheng.easyphotos.EasyPhotos;
import com.tool.newtool25.common.dialog.TextStickerEditDialog;
import com.tool.newtool25.databinding.VbpActivityImageEditBinding;
import com.tool.newtool25.ui.mime.image.presenter.BackgroundPresenter;
import com.tool.newtool25.ui.mime.image.presenter.FilterPresenter;
import com.tool.newtool25.ui.mime.image.presenter.StickerPresenter;
import com.tool.newtool25.ui.mime.image.presenter.TextStickerPresenter;
import com.tool.newtool25.utils.GPSUtils;
import com.tool.newtool25.utils.VTBStringUtils;
import com.tool.newtool25.utils.VTBTimeUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.wpfclt.fhtdc.R;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

/**
 * <p>图像编辑界面</p>
 */
public class ImageEditActivity extends WrapperBaseActivity<VbpActivityImageEditBinding, BasePresenter> implements TextStickerListener {
    private static final String TAG = "ImageEditActivity";
    /**
     * Set only in the Glide callback, so it stays null until loading finishes; filter() does
     * nothing while it is null.
     */
    private Bitmap srcBitmap;//原始图像
    String path;//图像源

    private Bitmap filterBitmap;//滤镜处理后的图片

    /**
     * Holds the running filter job so that a newer filter request can cancel it.
     */
    private Disposable filterDisposable;

    /**
     * Each presenter is bound to one bottom panel layout and reports back to this screen as its
     * TextStickerListener.
     */
    TextStickerPresenter textStickerPresenter;
    StickerPresenter stickerPresenter;
    FilterPresenter filterPresenter;
    BackgroundPresenter backgroundPresenter;

    /**
     * Values 1 to 4 select the matching tab in bindEvent; any other value, including the default
     * 0, checks no tab.
     */
    private int type;//默认选中的功能页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_image_edit);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);

        binding.include6.setTitleStr("添加水印");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include6.setTitleRight("保存");

        path = getIntent().getStringExtra("path");
        // Loading is asynchronous, so the image and srcBitmap appear some time after initView
        // returns.
        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        srcBitmap = resource;
                        binding.ivImg.setImageBitmap(resource);
                    }

                    // Nothing is cleared here, so the ImageView keeps showing the last bitmap it
                    // was given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        initSticker();
        // Must run after path has been read, because FilterPresenter receives path when it is
        // constructed.
        initPresenter();

        // Registration comes before any save, because save goes through runWithCheck on the same
        // manager.
        BaseCoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Each tab shows its own panel through showBottomView and hides the other three.
        binding.twoTabbar.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_one){
                showBottomView(binding.layoutTextStickerAdd.getRoot());
            }else if (checkedId == R.id.tab_two){
                showBottomView(binding.layoutStickerAdd.getRoot());
            }else if (checkedId == R.id.tab_three){
                showBottomView(binding.layoutFilterAdd.getRoot());
            }else if (checkedId == R.id.tab_four){
                showBottomView(binding.layoutBackgroundAdd.getRoot());
            }
        });
        // The tab is checked after the listener is attached, so the programmatic check also shows
        // the matching panel.
        if (type == 1) {
            binding.twoTabbar.check(R.id.tab_one);
        } else if (type == 2) {
            binding.twoTabbar.check(R.id.tab_two);
        } else if (type == 3) {
            binding.twoTabbar.check(R.id.tab_three);
        } else if (type == 4) {
            binding.twoTabbar.check(R.id.tab_four);
        }
        binding.stickersLayout.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded: ");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked: ");
                // Only text stickers are passed on, so the text panel edits the sticker the user
                // last tapped.
                if (sticker instanceof TextSticker) {
                    textStickerPresenter.setSticker((TextSticker) sticker);
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted: ");
                // Any deleted sticker, including a picture sticker, clears the text panel's
                // current sticker.
                textStickerPresenter.setSticker(null);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDoubleTapped: ");
                if (sticker instanceof TextSticker) {
                    // Switching to the text tab first keeps the text panel visible while the edit
                    // dialog is open; the edited sticker is then replaced in the view so it
                    // redraws.
                    binding.twoTabbar.check(R.id.tab_one);
                    new TextStickerEditDialog(mContext, (TextSticker) sticker, new TextStickerEditDialog.OnTextEditListener() {
                        @Override
                        public void onTextEdited(TextSticker sticker, String text) {
                            binding.stickersLayout.replace(sticker);
                        }
                    }).show();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished: ");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped: ");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown: ");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished: ");
            }
        });
    }

    /**
     * Hiding all four panels before showing the given one leaves exactly one panel visible.
     */
    private void showBottomView(View view) {
        binding.layoutTextStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        binding.layoutBackgroundAdd.getRoot().setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * <p>初始化各个布局的事件相应对象</p>
     */
    private void initPresenter() {
        textStickerPresenter = new TextStickerPresenter(this, binding.layoutTextStickerAdd, this);
        stickerPresenter = new StickerPresenter(this, binding.layoutStickerAdd, this);
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);
        backgroundPresenter = new BackgroundPresenter(this, binding.layoutBackgroundAdd, this);
    }

    /**
     * <p>初始化贴图</p>
     */
    private void initSticker() {
        // The second constructor argument places the icon at a corner of the selected sticker.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.il_sticker_delete), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.il_sticker_rotate), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // 只显示删除和旋转两个图标
        binding.stickersLayout.setIcons(Arrays.asList(deleteIcon, zoomIcon));

        // Unlocked lets stickers be dragged, scaled and deleted; constrained keeps them inside the
        // view's bounds.
        binding.stickersLayout.setLocked(false);

        binding.stickersLayout.setConstrained(true);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Leaving by the back button finishes without setting a result.
        if (viewId == R.id.iv_title_back) {//退出编辑
            finish();
        } else if (viewId == R.id.iv_title_right || viewId == R.id.tv_title_right) {//保存
            // Saving goes ahead only when both storage permissions are granted and the
            // BaseCoreManager check passes; a denial does nothing.
            PermissionUtils.requestWithTips(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    if (allGranted) {
                        BaseCoreManager.getInstance().runWithCheck(ImageEditActivity.this, new BaseCoreManager.OnCheckPassedListener() {
                            @Override
                            public void onPassed() {
                                save();
                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (viewId == R.id.tv_watermark_date) {
            // Adds the current date as a white text sticker.
            addTextSticker(VTBTimeUtils.getCurrentDate(), Color.WHITE);
        } else if (viewId == R.id.tv_watermark_text) {
            addTextSticker("双击编辑文字", Color.WHITE);
        } else if (viewId == R.id.tv_watermark_location) {
            // A denial shows a toast; a grant goes on to read the location.
            PermissionUtils.requestWithTips(this, true, true, "", "当前功能需要使用位置权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(this.mContext), new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    if (allGranted) {
                        getPositionGps();
                    } else {
                        ToastUtils.show("请打开权限");
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    private void save() {
        DialogUtils.showConfirmDialog(this.mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //保存
                Bitmap saveBitmap;
                // Handles are hidden before rendering so the selection frame and icons are not
                // drawn into the saved image.
                binding.stickersLayout.setShowHandles(false);
                // 没有贴图和背景时只保存原图
                if (binding.stickersLayout.getStickerCount() <= 0 && binding.flCanvas.getBackground() == null) {
                    saveBitmap = EasyPhotos.createBitmapFromView(binding.ivImg);
                } else {
                    saveBitmap = EasyPhotos.createBitmapFromView(binding.flCanvas);
                }
                // When rendering or saving fails, nothing more happens and the screen stays open.
                if (saveBitmap != null) {
                    // This local path shadows the field; the file name is the current time in
                    // milliseconds plus ".jpg".
                    String path = ImageSaveUtils.saveBitmap(mContext, saveBitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showInContext(mContext, "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
                        // The caller reads the saved file path from the "image" extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 添加文字标签
     */
    private void addTextSticker(String text, int textColor) {
        // The text and colour are set before resizeText so that the sticker is sized for its
        // content before it is added.
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(text);
        textSticker.setTextColor(textColor);
        textSticker.resizeText();
        binding.stickersLayout.addSticker(textSticker);
    }

    /**
     * <p>替换已编辑过的文字标签</p>
     *
     * @param sticker 之前已绘制过得标签
     */
    @Override
    public void onReplaceTextSticker(TextSticker sticker) {
        // Lets the text panel push changes to an existing sticker so the view redraws it.
        binding.stickersLayout.replace(sticker);
    }

    /**
     * <p>新的文字标签</p>
     *
     * @param text  内容
     * @param color 颜色
     */
    @Override
    public void onAddTextSticker(String text, int color) {
        // Creates the sticker with the chosen colour, then tells the user that a double tap
        // reopens it for editing.
        addTextSticker(text, color);
        ToastUtils.show("双击文字标签再次编辑");
    }

    /**
     * <p>绘画</p>
     *
     * @param color 颜色
     */
    public void onDrawPaintColor(int color) {
    }


    /**
     * <p>添加背景</p>
     */
    @Override
    public void onAddBackground(int resId) {
        // A background on the canvas frame also makes save render the whole frame instead of only
        // the photo.
        binding.flCanvas.setBackgroundResource(resId);
    }

    /**
     * <p>添加贴图</p>
     */
    @Override
    public void onAddBitmapSticker(int filterRes) {
        // The parameter holds a drawable resource id; the drawable is wrapped in a sticker and
        // added to the view.
        DrawableSticker item = new DrawableSticker(ResourcesCompat.getDrawable(getResources(), filterRes, null));
        binding.stickersLayout.addSticker(item);
    }

    /**
     * <p>滤镜</p>
     */
    @Override
    public void onFilter(int filterKey, String name) {
        filter(filterKey, name);
    }

    private void filter(int filterKey, String name) {
        // Cancels an unfinished filter job so its late result cannot overwrite the one requested
        // now.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        // A filter picked before Glide has delivered the image is ignored.
        if (srcBitmap == null) {
            return;
        }
        // The filter is always applied to srcBitmap, not to the previous result, so filters do not
        // stack; picking A and then B shows the source with only B applied.
        filterDisposable = Single.fromCallable(() -> FilterPresenter.apply(srcBitmap, filterKey))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    filterBitmap = bitmap;
                    binding.ivImg.setImageBitmap(bitmap);
                });
    }

    /**
     * <p>照片添加定位信息</p>
     */
    private void getPositionGps() {
        boolean locationProviderEnabled = GPSUtils.isLocationProviderEnabled(mContext);
        // When location is switched off the system settings screen is opened; no sticker is added
        // on this call.
        if (!locationProviderEnabled) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        } else {
            //获取位置信息
            Location location = GPSUtils.getLastLocation(mContext);
            // The last known location may be null, in which case no address sticker is added.
            if (location != null) {
                String address = GPSUtils.getAddress(mContext, location.getLatitude(), location.getLongitude());
                this.addTextSticker(address, Color.WHITE);
            }
        }
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });
}
