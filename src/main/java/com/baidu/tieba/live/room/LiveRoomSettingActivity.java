/*
 * Runs the settings screen of a live group: name, announcement, intro, label, one cover image, up
 * to three background images and the blacklist count. On create it registers two socket listeners,
 * reads the group id from saved state or the launching intent, and sends a query whose reply fills
 * both the view and the model. Taps on the cover or a background slot either open the album picker
 * directly or open a list dialog offering replace, view large or delete. A picked image goes
 * through an edit screen, and its result is stored in the model slot recorded in mClickImageId.
 * Saving copies the view's text into the model and sends an update; a successful reply returns
 * RESULT with the label name and small cover URL, then finishes.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AlbumActivityConfig;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.EditHeadActivityConfig;
import com.baidu.tbadk.core.atomData.GroupImageActivityConfig;
import com.baidu.tbadk.core.atomData.LiveLabelActivityConfig;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.util.ag;
import com.baidu.tbadk.core.util.n;
import com.baidu.tbadk.core.view.h;
import com.baidu.tbadk.coreExtra.data.PhotoUrlData;
import com.baidu.tbadk.coreExtra.view.ImageUrlData;
import com.baidu.tbadk.img.WriteImagesInfo;
import com.baidu.tieba.R;
import com.baidu.tieba.live.im.message.ResponseUpdateLiveGroupMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupInfoByGid;
import com.baidu.tieba.live.mylive.MyLiveFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the item listener of the cover and background list dialogs through itemClick. The
 * model holds the group data sent to and read from the server; the view holds the widgets and the
 * changed-image flag.
 */
public class LiveRoomSettingActivity extends BaseActivity<LiveRoomSettingActivity> implements c.b {
    /**
     * The background positions are 1-based; jumpToBigImage subtracts one from them to index the
     * model's background list.
     */
    private static final int FIRST_BACKGROUND = 1;
    /**
     * Result code set on a successful update, used instead of RESULT_OK.
     */
    public static final int RESULT = 10;
    private static final int SECOND_BACKGROUND = 2;
    private static final int THIRD_BACKGROUND = 3;
    /**
     * The two TYPE values pick the crop scale in the album and camera paths and the image
     * jumpToBigImage shows.
     */
    private static final int TYPE_BACKGROUND = 1;
    private static final int TYPE_ROOM_COVER = 0;
    /**
     * Set from the query reply or the label picker, and copied into the model on save; it stays 0
     * if the reply carries no label.
     */
    int mCurrentLabelId;
    String mCurrentLabelName = "";
    LiveRoomSettingModel mModel;
    LiveRoomSettingView mView;
    /**
     * Serialized to JSON for each album request and refilled from the album's JSON result; it is
     * cleared after every album result so one pick does not carry into the next.
     */
    private final WriteImagesInfo mWriteImagesInfo = new WriteImagesInfo(1);
    /**
     * View id of the last tapped image slot, -1 before any tap; onActivityResult and the delete
     * branch of itemClick match it against the cover and the three background ids.
     */
    private int mClickImageId = -1;
    private int mClickCoverOrBackground = TYPE_ROOM_COVER;
    /**
     * 0.5 for a background and 1.0 for the cover, passed to the image edit screen.
     */
    private float mScale = 1.0f;
    private int mCurrentBackgroundClickPosition = FIRST_BACKGROUND;
    /**
     * Handles replies to the update command; progress is hidden first so the spinner clears even
     * when the reply is ignored.
     */
    private final com.baidu.adp.framework.listener.e mUpdateListener = new com.baidu.adp.framework.listener.e(0) {
        @Override
        public void onMessage(SocketResponsedMessage msg) {
            LiveRoomSettingActivity.this.mView.hideProgress();
            // A null reply counts as a network failure.
            if (msg == null) {
                LiveRoomSettingActivity.this.showToast(LiveRoomSettingActivity.this.getPageContext().getString(R.string.neterror));
            } else if (msg.getCmd() == 107102 && LiveRoomSettingActivity.this.mModel.getUpdateMessage() == msg.getOrginalMessage() && (msg instanceof ResponseUpdateLiveGroupMessage)) {
                ResponseUpdateLiveGroupMessage message = (ResponseUpdateLiveGroupMessage) msg;
                h hint = new h(LiveRoomSettingActivity.this.getPageContext());
                // An error reply keeps the screen open; an empty error text shows nothing at all.
                if (message.getError() != 0) {
                    String msgString = message.getErrorString();
                    if (!StringUtils.isNull(msgString)) {
                        // long error texts are shown in a custom toast view
                        if (msgString.length() > 6) {
                            View view = LiveRoomSettingActivity.this.createFailView(msgString, R.drawable.icon_recommend_browser_n_1);
                            hint.e(LiveRoomSettingActivity.this.getActivity(), view);
                            return;
                        }
                        hint.d(msgString);
                        return;
                    }
                    return;
                }
                // On success the caller receives the current label name, plus the small cover URL
                // only when the model has a cover, and the screen closes.
                hint.c(LiveRoomSettingActivity.this.getResources().getString(R.string.group_update_success));
                String labelName = LiveRoomSettingActivity.this.mCurrentLabelName;
                Intent intent = new Intent();
                intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_LABEL, labelName);
                if (LiveRoomSettingActivity.this.mModel.getCoverImage() != null) {
                    intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_PORTRAIT, LiveRoomSettingActivity.this.mModel.getCoverImage().smallImageUrl);
                }
                LiveRoomSettingActivity.this.setResult(LiveRoomSettingActivity.RESULT, intent);
                LiveRoomSettingActivity.this.finish();
            }
        }
    };
    /**
     * Handles replies to the group info query and copies their fields into both view and model.
     */
    private final com.baidu.adp.framework.listener.e mQueryInfoListener = new com.baidu.adp.framework.listener.e(0) {
        @Override
        public void onMessage(SocketResponsedMessage msg) {
            LiveRoomSettingActivity.this.mView.hideProgress();
            if (msg == null) {
                LiveRoomSettingActivity.this.showToast(LiveRoomSettingActivity.this.getPageContext().getString(R.string.neterror));
            } else if (msg.getCmd() == 107008 && LiveRoomSettingActivity.this.mModel.getQueryInfoMessage() == msg.getOrginalMessage() && (msg instanceof ResponseLiveGroupInfoByGid)) {
                ResponseLiveGroupInfoByGid message = (ResponseLiveGroupInfoByGid) msg;
                // Errors go through showError, which falls back to the generic network message.
                if (message.getError() != 0) {
                    LiveRoomSettingActivity.this.showError(message.getError(), message.getErrorString());
                    return;
                }
                LiveRoomSettingActivity.this.mView.setLiveRoomName(message.getLiveRoomName());
                LiveRoomSettingActivity.this.mView.setLiveRoomAnnounce(message.getLiveRoomAnnouncement());
                // Without a label in the reply the label fields keep their earlier values ("" and
                // 0 on first load).
                if (message.getLiveGroupLabel() != null) {
                    LiveRoomSettingActivity.this.mView.setLiveRoomLabelName(message.getLiveGroupLabel().labelName);
                    LiveRoomSettingActivity.this.mCurrentLabelName = message.getLiveGroupLabel().labelName;
                    LiveRoomSettingActivity.this.mCurrentLabelId = message.getLiveGroupLabel().labelId;
                }
                LiveRoomSettingActivity.this.mView.setBlackCount(message.getBlackListCount());
                LiveRoomSettingActivity.this.mView.setIsVip(message.isVip());
                LiveRoomSettingActivity.this.mView.setliveRoomIntro(message.getLiveRoomIntro());
                LiveRoomSettingActivity.this.mModel.isVip(message.isVip());
                // The model must parse the background and portrait data before the view reads the
                // cover and background list back from it.
                LiveRoomSettingActivity.this.mModel.parseData(message.getLiveRoomBackground(), message.getPortraitInfo());
                LiveRoomSettingActivity.this.mView.setLiveRoomCover(LiveRoomSettingActivity.this.mModel.getCoverImage());
                LiveRoomSettingActivity.this.mView.setLiveRoomSmallBackgroud(LiveRoomSettingActivity.this.mModel.getBackgroundImageList());
            }
        }
    };
    /**
     * The save prompt's "done" button: it validates the name and submits the edits; the activity
     * only closes after a successful update.
     */
    com.baidu.tbadk.core.dialog.a.b mConfirmCallBack = new SaveSettingsClickListener(this);
    /**
     * The save prompt's "cancel" button: it drops unsaved edits and closes without sending anything.
     */
    com.baidu.tbadk.core.dialog.a.b mCancelCallBack = new DiscardSettingsClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Listeners are registered before the query is sent, so its reply is not missed. The view
        // and model must both exist before sendQueryInfoMessage, which uses both.
        super.onCreate(savedInstanceState);
        registerListener();
        initView();
        initData(savedInstanceState);
        sendQueryInfoMessage();
        adjustResizeForSoftInput();
    }

    private void initView() {
        // The view gets both save prompt buttons here; they act only when the prompt is shown by
        // checkTextChanged.
        this.mView = new LiveRoomSettingView(this);
        this.mView.setCancelCallBack(this.mCancelCallBack);
        this.mView.setConfirmCallBack(this.mConfirmCallBack);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mView.onChangeSkinType(skinType);
    }

    private void initData(Bundle bundle) {
        // Saved state wins over the intent; with neither, no group id is set. A missing "group_id"
        // key gives 0.
        this.mModel = new LiveRoomSettingModel(this);
        if (bundle == null) {
            if (getIntent() != null) {
                initParam(getIntent());
                return;
            }
            return;
        }
        initParam(bundle);
    }

    private void initParam(Bundle bundle) {
        this.mModel.setGroupId(bundle.getInt("group_id", 0));
    }

    private void initParam(Intent intent) {
        this.mModel.setGroupId(intent.getIntExtra("group_id", 0));
    }

    private void registerListener() {
        // These command ids are the same ones each listener checks before acting on a reply.
        registerListener(107102, this.mUpdateListener);
        registerListener(107008, this.mQueryInfoListener);
    }

    private void unRegisterListener() {
        // Called from onDestroy so replies arriving after the screen closes are not delivered to
        // it.
        MessageManager.getInstance().unRegisterListener(this.mUpdateListener);
        MessageManager.getInstance().unRegisterListener(this.mQueryInfoListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by initData when the activity is recreated.
        outState.putInt("group_id", this.mModel.getGroupId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == this.mView.getDoneButton()) {
            sendUpdateMessage();
            this.mView.hidePad();
        } else if (v == this.mView.getRoomCoverView()) {
            this.mClickImageId = v.getId();
            // The album opens directly only when a cover exists with no image id; a null cover or
            // one with an id goes to the cover dialog instead.
            if (this.mModel.getCoverImage() != null && StringUtils.isNull(this.mModel.getCoverImage().imageId)) {
                showChooseAlbum();
            } else if (this.mView.getLiveCoverDialog() != null) {
                this.mView.getLiveCoverDialog().tj();
            }
            this.mClickCoverOrBackground = TYPE_ROOM_COVER;
            this.mView.hidePad();
        } else if (v == this.mView.getBack()) {
            if (!checkTextChanged()) {
                finish();
            }
            this.mView.hidePad();
        } else if (v == this.mView.getBlackLay()) {
            // The blacklist screen gets the group id as a string; its total comes back under
            // request 23002.
            BlackMembersListActivityConfig blackMembersListActivityConfig = new BlackMembersListActivityConfig(getPageContext().getPageActivity(), String.valueOf(this.mModel.getGroupId()));
            blackMembersListActivityConfig.setIntentAction(IntentAction.ActivityForResult);
            blackMembersListActivityConfig.setRequestCode(23002);
            MessageManager.getInstance().sendMessage(new CustomMessage(2002001, blackMembersListActivityConfig));
            this.mView.hidePad();
        } else if (v == this.mView.getLabelInfo()) {
            // The label picker receives the current label id; its choice comes back under request
            // 23010.
            LiveLabelActivityConfig liveLabelActivityConfig = new LiveLabelActivityConfig(getActivity(), 23010, this.mCurrentLabelId, "from_live_setting");
            sendMessage(new CustomMessage(2002001, liveLabelActivityConfig));
            this.mView.hidePad();
        } else if (v == this.mView.getFirstBackgroundView() || v == this.mView.getSecondBackgroundView() || v == this.mView.getThirdBackgroundView()) {
            // Type and clicked id are recorded first so the album or dialog result knows which
            // slot to fill.
            this.mClickCoverOrBackground = TYPE_BACKGROUND;
            this.mClickImageId = v.getId();
            // Slot n opens the album when fewer than n backgrounds exist and the dialog otherwise;
            // with two backgrounds, tapping the third slot opens the album and tapping the second
            // opens the dialog.
            if (v == this.mView.getSecondBackgroundView()) {
                if (this.mModel.getBackgroundListSize() < 2) {
                    showChooseAlbum();
                } else if (this.mView.getLiveBackgroundDialog() != null) {
                    this.mView.getLiveBackgroundDialog().tj();
                }
                this.mCurrentBackgroundClickPosition = SECOND_BACKGROUND;
            } else if (v == this.mView.getThirdBackgroundView()) {
                if (this.mModel.getBackgroundListSize() < 3) {
                    showChooseAlbum();
                } else if (this.mView.getLiveBackgroundDialog() != null) {
                    this.mView.getLiveBackgroundDialog().tj();
                }
                this.mCurrentBackgroundClickPosition = THIRD_BACKGROUND;
            } else {
                if (this.mModel.getBackgroundListSize() < 1) {
                    showChooseAlbum();
                } else if (this.mView.getLiveBackgroundDialog() != null) {
                    this.mView.getLiveBackgroundDialog().tj();
                }
                this.mCurrentBackgroundClickPosition = FIRST_BACKGROUND;
            }
        }
        this.mView.hidePad();
    }

    private void showChooseAlbum() {
        // The picker's answer returns to onActivityResult under request 12002.
        AlbumActivityConfig albumActivityConfig = new AlbumActivityConfig(getPageContext().getPageActivity(), this.mWriteImagesInfo.toJsonString(), true);
        albumActivityConfig.setRequestCode(12002);
        sendMessage(new CustomMessage(2002001, albumActivityConfig));
    }

    /**
     * Runs when the album reports a camera result; the scale comes from the last tapped slot type.
     * Nothing opens without a logged-in account.
     */
    private void getAlbumDataFromCamera() {
        if (this.mClickCoverOrBackground == TYPE_BACKGROUND) {
            this.mScale = 0.5f;
        } else {
            this.mScale = 1.0f;
        }
        if (TbadkCoreApplication.getCurrentAccountObj() != null) {
            // 12010 passed here is one of the two codes onActivityResult treats as an edited
            // image.
            sendMessage(new CustomMessage(2002001, new EditHeadActivityConfig(getPageContext().getPageActivity(), 12001, 12010, null, TbadkCoreApplication.getCurrentAccountObj(), 1, this.mScale)));
        }
    }

    /**
     * Takes the first chosen file from the album's JSON result and sends its path to the edit
     * screen with the slot's scale; a null intent or missing "album_result" does nothing.
     */
    private void getAlbumDataFromImage(Intent intent) {
        if (intent != null) {
            if (this.mClickCoverOrBackground == TYPE_BACKGROUND) {
                this.mScale = 0.5f;
            } else {
                this.mScale = 1.0f;
            }
            String albumResult = intent.getStringExtra("album_result");
            if (albumResult != null) {
                this.mWriteImagesInfo.parseJson(albumResult);
                this.mWriteImagesInfo.updateQuality();
                if (this.mWriteImagesInfo.getChosedFiles() != null && this.mWriteImagesInfo.getChosedFiles().size() > 0) {
                    String path = this.mWriteImagesInfo.getChosedFiles().get(0).getFilePath();
                    // 12009 passed here is the other code onActivityResult treats as an edited
                    // image.
                    sendMessage(new CustomMessage(2002001, new EditHeadActivityConfig(getPageContext().getPageActivity(), 12002, 12009, null, TbadkApplication.getCurrentAccountObj(), 1, path, this.mScale)));
                }
                this.mWriteImagesInfo.clear();
            }
        }
    }

    /**
     * Cancelled or failed results are ignored for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12002:
                    // The album result says whether the camera was chosen, which picks the camera
                    // or file path.
                    if (data.getBooleanExtra("camera_result", false)) {
                        getAlbumDataFromCamera();
                        return;
                    } else {
                        getAlbumDataFromImage(data);
                        return;
                    }
                case 12009:
                case 12010:
                    // A missing picture info leaves the model and the changed flag untouched.
                    PhotoUrlData info = (PhotoUrlData) data.getSerializableExtra(EditHeadActivityConfig.PIC_INFO);
                    if (info != null) {
                        ag.uH().c(info.getSmallurl(), n.cT("tieba_group_image"), true, false, true);
                        // mClickImageId picks the slot; for example, after tapping
                        // room_background_two the image goes to background index 1 and the whole
                        // background strip is redrawn.
                        if (this.mClickImageId == R.id.room_cover_image) {
                            LiveRoomSettingModel.RoomImageInfo coverImageInfo = createImageInfo(info.getBigurl(), info.getSmallurl(), info.getPicId());
                            this.mModel.setCoverImage(coverImageInfo);
                            this.mView.setLiveRoomCover(coverImageInfo);
                        } else if (this.mClickImageId == R.id.room_background_one) {
                            this.mModel.setRoomBackground(0, createImageInfo(info.getBigurl(), info.getSmallurl(), info.getPicId()));
                            this.mView.setLiveRoomSmallBackgroud(this.mModel.getBackgroundImageList());
                        } else if (this.mClickImageId == R.id.room_background_two) {
                            this.mModel.setRoomBackground(1, createImageInfo(info.getBigurl(), info.getSmallurl(), info.getPicId()));
                            this.mView.setLiveRoomSmallBackgroud(this.mModel.getBackgroundImageList());
                        } else if (this.mClickImageId == R.id.room_background_three) {
                            this.mModel.setRoomBackground(2, createImageInfo(info.getBigurl(), info.getSmallurl(), info.getPicId()));
                            this.mView.setLiveRoomSmallBackgroud(this.mModel.getBackgroundImageList());
                        }
                        // Marks the edit as unsaved so Back shows the save prompt; this runs even
                        // if no slot id matched.
                        this.mView.setImageHasChanged(true);
                        return;
                    }
                    return;
                case 23010:
                    if (data != null) {
                        this.mView.setLiveRoomLabelName(data.getStringExtra("selected_label_name"));
                        // A missing label id gives -1. The label change reuses the image flag so
                        // leaving prompts to save.
                        this.mCurrentLabelName = data.getStringExtra("selected_label_name");
                        setSelectedLabelId(data.getIntExtra("selected_label_id", -1));
                        this.mView.setImageHasChanged(true);
                        return;
                    }
                    return;
                case 23002:
                    if (data != null) {
                        // The blacklist screen reports its new size; a missing "total" shows 0.
                        int total = data.getIntExtra("total", 0);
                        this.mView.setBlackCount(total);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    private LiveRoomSettingModel.RoomImageInfo createImageInfo(String bigImageUrl, String smallImageUrl, String imageId) {
        // Bundles the edit screen's three values into the model's image record.
        LiveRoomSettingModel.RoomImageInfo imageInfo = new LiveRoomSettingModel.RoomImageInfo();
        imageInfo.bigImageUrl = bigImageUrl;
        imageInfo.smallImageUrl = smallImageUrl;
        imageInfo.imageId = imageId;
        return imageInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed so late socket replies are not handled after destroy.
        unRegisterListener();
        if (this.mView != null) {
            this.mView.onDestroy();
        }
    }

    /**
     * Builds the custom view used for update errors longer than six characters, with the given
     * icon and text.
     */
    final View createFailView(String content, int drawableId) {
        View view = LayoutInflater.from(getPageContext().getPageActivity()).inflate(R.layout.live_setting_limited_toast, null);
        TextView text = (TextView) view.findViewById(R.id.ballot_item_progress);
        ((ImageView) view.findViewById(R.id.hot_thread_lv_title)).setImageResource(drawableId);
        text.setText(content);
        return view;
    }

    final void showError(int errorno, String errorMsg) {
        // A negative error number or empty text shows the generic network message; otherwise the
        // server's text is shown.
        if (errorno < 0 || TextUtils.isEmpty(errorMsg)) {
            showToast(getPageContext().getString(R.string.neterror));
        } else {
            showToast(StringUtils.isNull(errorMsg) ? getResources().getString(R.string.neterror) : errorMsg);
        }
    }

    private boolean checkTextChanged() {
        // Returns true only when the view is enabled and an image, label or text has changed, and
        // it then shows the prompt. False tells the caller it may finish, so a disabled view
        // closes even with edits.
        if (this.mView.getIsEnable() && (this.mView.getImageHasChanged() || this.mView.checkTextChanged())) {
            this.mView.showDialog();
            return true;
        }
        return false;
    }

    final void sendUpdateMessage() {
        // An invalid name stops the save before any progress is shown or message sent.
        if (!this.mView.checkLiveRoomNameValid()) {
            showToast(getPageContext().getString(R.string.group_step_name_error));
            return;
        }
        // View fields and the current label id are copied into the model before sending, because
        // the model builds the update message from its own fields. The update listener hides the
        // progress.
        this.mModel.setLiveName(this.mView.getLiveRoomName());
        this.mModel.setLiveAnnouncement(this.mView.getLiveRoomAnnounce());
        this.mModel.setLiveIntro(this.mView.getLiveRoomIntro());
        this.mModel.setLabelId(this.mCurrentLabelId);
        this.mView.showProgress();
        this.mModel.sendUpdateMessage();
    }

    private void sendQueryInfoMessage() {
        // The query listener hides this progress on every reply, null included.
        this.mView.showProgress();
        this.mModel.sendQueryInfoMessage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With unsaved edits the prompt is shown instead of finishing;
        // the key is used up here, so the default Back does not close the screen under the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!checkTextChanged()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void itemClick(c listDialog, int position, View listView) {
        // The dialog is dismissed first; one listener serves both dialogs, told apart by identity.
        listDialog.dismiss();
        if (listDialog == this.mView.getLiveCoverDialog()) {
            switch (position) {
                case LiveRoomSettingView.TYPE_REPLACE_COVER_OR_BACKGROUND:
                    // Replace reopens the album under 12002; the recorded type then picks the crop
                    // scale for the result.
                    AlbumActivityConfig configAlbum = new AlbumActivityConfig(getPageContext().getPageActivity(), this.mWriteImagesInfo.toJsonString());
                    configAlbum.setRequestCode(12002);
                    sendMessage(new CustomMessage(2002001, configAlbum));
                    this.mClickCoverOrBackground = TYPE_ROOM_COVER;
                    break;
                case LiveRoomSettingView.TYPE_DISPLAY_BIG_IMAGE:
                    jumpToBigImage(TYPE_ROOM_COVER, 0);
                    break;
            }
        }
        if (listDialog == this.mView.getLiveBackgroundDialog()) {
            switch (position) {
                case LiveRoomSettingView.TYPE_REPLACE_COVER_OR_BACKGROUND:
                    AlbumActivityConfig configAlbum2 = new AlbumActivityConfig(getPageContext().getPageActivity(), this.mWriteImagesInfo.toJsonString());
                    configAlbum2.setRequestCode(12002);
                    sendMessage(new CustomMessage(2002001, configAlbum2));
                    this.mClickCoverOrBackground = TYPE_BACKGROUND;
                    break;
                case LiveRoomSettingView.TYPE_DISPLAY_BIG_IMAGE:
                    // Shows the background at the last tapped 1-based position.
                    jumpToBigImage(TYPE_BACKGROUND, this.mCurrentBackgroundClickPosition);
                    break;
                case LiveRoomSettingView.TYPE_DELETE:
                    // Delete removes the model background matching the last tapped slot, redraws
                    // the strip and marks the edit unsaved.
                    if (this.mClickImageId == R.id.room_background_one) {
                        this.mModel.deleteRoomBackground(0);
                    } else if (this.mClickImageId == R.id.room_background_two) {
                        this.mModel.deleteRoomBackground(1);
                    } else if (this.mClickImageId == R.id.room_background_three) {
                        this.mModel.deleteRoomBackground(2);
                    }
                    this.mView.setLiveRoomSmallBackgroud(this.mModel.getBackgroundImageList());
                    this.mView.setImageHasChanged(true);
                    break;
            }
        }
    }

    private void jumpToBigImage(int type, int position) {
        // Opens the large image screen with a one-item list and a map from the big URL to its
        // small URL. The cover needs a non-empty big URL. For a background, position is 1-based:
        // position 2 with three images reads index 1, and position 3 with two images shows
        // nothing.
        if (this.mModel != null) {
            switch (type) {
                case TYPE_ROOM_COVER:
                    LiveRoomSettingModel.RoomImageInfo coverImageInfo = this.mModel.getCoverImage();
                    if (coverImageInfo != null && !StringUtils.isNull(coverImageInfo.bigImageUrl)) {
                        String imageUrl = coverImageInfo.bigImageUrl;
                        String smallImageUrl = coverImageInfo.smallImageUrl;
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(imageUrl);
                        HashMap<String, ImageUrlData> assistUrlsMap = getAssistUrls(smallImageUrl, imageUrl);
                        sendMessage(new CustomMessage(2002001, new GroupImageActivityConfig(getActivity(), imageUrl, imageUrls, this.mModel.getGroupId(), assistUrlsMap)));
                        return;
                    }
                    return;
                case TYPE_BACKGROUND:
                    ArrayList<LiveRoomSettingModel.RoomImageInfo> imageList = this.mModel.getBackgroundImageList();
                    if (position >= 0 && imageList != null && imageList.size() != 0 && imageList.size() >= position && imageList.get(position - 1) != null && !StringUtils.isNull(imageList.get(position - 1).bigImageUrl)) {
                        String imageUrl2 = imageList.get(position - 1).bigImageUrl;
                        String smallImageUrl2 = imageList.get(position - 1).smallImageUrl;
                        HashMap<String, ImageUrlData> assistUrlsMap2 = getAssistUrls(smallImageUrl2, imageUrl2);
                        ArrayList<String> imageUrls2 = new ArrayList<>();
                        imageUrls2.add(imageUrl2);
                        sendMessage(new CustomMessage(2002001, new GroupImageActivityConfig(getActivity(), imageUrl2, imageUrls2, this.mModel.getGroupId(), assistUrlsMap2)));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    private HashMap<String, ImageUrlData> getAssistUrls(String smallImageUrl, String bigImageUrl) {
        // Returns null for an empty big URL; otherwise one entry keyed by the big URL that carries
        // the small URL with urlType 10.
        if (TextUtils.isEmpty(bigImageUrl)) {
            return null;
        }
        HashMap<String, ImageUrlData> assistUrls = new HashMap<>();
        ImageUrlData assistUrlData = new ImageUrlData();
        assistUrlData.urlType = 10;
        assistUrlData.imageUrl = smallImageUrl;
        assistUrls.put(bigImageUrl, assistUrlData);
        return assistUrls;
    }

    public void setSelectedLabelId(int selectedLabelId) {
        // Keeps the activity field and the model's label id in step; the model update is skipped
        // before the model exists.
        this.mCurrentLabelId = selectedLabelId;
        if (this.mModel != null) {
            this.mModel.setLabelId(selectedLabelId);
        }
    }

    /**
     * These accessors delegate to the model and return null, or do nothing, before it is created.
     */
    public String getLiveName() {
        if (this.mModel != null) {
            return this.mModel.getLiveName();
        }
        return null;
    }

    public void setLiveName(String liveName) {
        if (this.mModel != null) {
            this.mModel.setLiveName(liveName);
        }
    }

    public String getLiveAnnouce() {
        if (this.mModel != null) {
            return this.mModel.getLiveAnnouncement();
        }
        return null;
    }

    public void setLiveAnnouce(String liveAnnouce) {
        if (this.mModel != null) {
            this.mModel.setLiveAnnouncement(liveAnnouce);
        }
    }

    public String getLiveIntro() {
        if (this.mModel != null) {
            return this.mModel.getLiveIntro();
        }
        return null;
    }

    public void setLiveIntro(String liveIntro) {
        if (this.mModel != null) {
            this.mModel.setLiveIntro(liveIntro);
        }
    }

    public void setClickImageId(int id) {
        // Sets the slot that the next edited image or delete will act on.
        this.mClickImageId = id;
    }
}
