/*
 * A screen for creating a live room: the user types a room name, picks a label and optionally a
 * forum, then taps enter to send an add-live-group request. onCreate registers listeners for two
 * socket commands and asks for the label list. Label replies fill the model's list, and add-group
 * replies open the chat room and then close this screen. Label choices come from label clicks or
 * from the label picker result (request code 23010), and forum choices come from the forum picker
 * result (23011). The model holds all choices, and the view is redrawn from the model's label list
 * after each change.
 */
package com.baidu.tieba.live.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.h.b;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.LiveLabelActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tieba.R;
import com.baidu.tieba.live.im.message.ResponseAddLiveGroupMessage;
import com.baidu.tieba.live.inner.view.ILabelItemClickListener;
import com.baidu.tieba.live.label.LiveLabelModel;
import com.baidu.tieba.live.label.LiveLabelRequestMessage;
import com.baidu.tieba.live.label.LiveLabelResponseMessage;

import protobuf.LiveGroupInfo;

public class LiveRoomEntranceActivity extends BaseActivity<LiveRoomEntranceActivity> implements ILabelItemClickListener {
    /**
     * Compared against the trimmed name, so "  a " trims to "a", has length 1 and is rejected.
     */
    private static final int MIN_NAME_LENGTH = 2;
    private static final int HIDE_KEYBOARD_AND_FINISH = 2001;
    LiveRoomEntranceView mView;
    LiveRoomEntranceModel mModel;
    /**
     * Created without a Looper, so it runs on the thread that builds the activity. Code 2001 hides
     * the keypad and finishes only if the activity is not already finishing.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LiveRoomEntranceActivity.HIDE_KEYBOARD_AND_FINISH /* 2001 */:
                    if (!LiveRoomEntranceActivity.this.isFinishing()) {
                        LiveRoomEntranceActivity.this.mView.HidenSoftKeyPad();
                        LiveRoomEntranceActivity.this.finish();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Handles label replies for command 107127. An error, missing label info or a null list goes
     * to showErrorToast. A null or non-label reply shows the network error toast.
     */
    private final e mGetLivelabelsListener = new e(107127) {
        @Override
        public void onMessage(SocketResponsedMessage responsedMessage) {
            if (responsedMessage != null && responsedMessage instanceof LiveLabelResponseMessage) {
                LiveLabelResponseMessage response = (LiveLabelResponseMessage) responsedMessage;
                if (response.hasError() || response.getLabelInfo() == null || response.getLabelInfo().labels == null) {
                    LiveRoomEntranceActivity.this.showErrorToast(response.getErrorString(), response.hasError());
                    return;
                } else {
                    // parseData appends to the model's list, so the view receives the model's full
                    // list, not only this reply.
                    LiveRoomEntranceActivity.this.mModel.parseData(response.getLabelInfo().labels);
                    LiveRoomEntranceActivity.this.mView.setData(LiveRoomEntranceActivity.this.mModel.getLiveLabelsList());
                    return;
                }
            }
            LiveRoomEntranceActivity.this.showToast(LiveRoomEntranceActivity.this.getActivity().getString(R.string.neterror));
        }
    };
    /**
     * Handles add-group replies for command 107101. The progress bar shown by onClick is hidden
     * first, whatever the outcome.
     */
    private e mAddLiveGroupListener = new e(107101) {
        @Override
        public void onMessage(SocketResponsedMessage responseMessage) {
            LiveRoomEntranceActivity.this.hideProgressBar();
            if (responseMessage == null) {
                LiveRoomEntranceActivity.this.showToast(LiveRoomEntranceActivity.this.getPageContext().getString(R.string.neterror));
            } else if (responseMessage.getCmd() == 107101 && (responseMessage instanceof ResponseAddLiveGroupMessage)) {
                ResponseAddLiveGroupMessage msg = (ResponseAddLiveGroupMessage) responseMessage;
                if (msg.hasError()) {
                    if (!TextUtils.isEmpty(msg.getErrorString())) {
                        LiveRoomEntranceActivity.this.showToast(msg.getErrorString());
                    } else {
                        LiveRoomEntranceActivity.this.showToast(LiveRoomEntranceActivity.this.getPageContext().getString(R.string.neterror));
                    }
                } else {
                    LiveGroupInfo data = msg.getLiveGroupInfo();
                    // Opens the chat room through custom message 2002001, with the new group id
                    // and the forum name taken from the model.
                    MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(LiveRoomEntranceActivity.this.getPageContext().getPageActivity(), data.groupId.intValue(), LiveRoomEntranceActivity.this.mModel.getForumName())));
                    // Waits 300 ms before hiding the keypad and finishing. onDestroy removes this
                    // message if the activity goes away sooner.
                    LiveRoomEntranceActivity.this.mHandler.sendEmptyMessageDelayed(LiveRoomEntranceActivity.HIDE_KEYBOARD_AND_FINISH, 300L);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mView = new LiveRoomEntranceView(this);
        this.mModel = new LiveRoomEntranceModel(this);
        // Model and view each read saved state when present and fall back to the intent otherwise.
        this.mModel.initBundle(getIntent(), savedInstanceState);
        this.mView.initBundle(getIntent(), savedInstanceState);
        String from = getIntent().getStringExtra("from");
        this.mView.setFrom(from);
        this.mGetLivelabelsListener.setSelfListener(true);
        // Both listeners are registered before obtainLiveLabels sends its request, so the label
        // reply has a receiver.
        registerListener(this.mAddLiveGroupListener);
        registerListener(this.mGetLivelabelsListener);
        obtainLiveLabels();
        if (LiveRoomEntranceActivityConfig.FROM_FRS.equals(from)) {
        }
        // Label clicks come back to onClick(View, int, Object, int) of this activity.
        if (this.mView.getLabelsView() != null) {
            this.mView.getLabelsView().setLabelItemClickListener(this);
        }
    }

    /**
     * The server message is shown only when the reply has an error and a non-empty message. For
     * example, an error-free reply with null labels shows the generic label tip.
     */
    final void showErrorToast(String msg, boolean hasError) {
        if (!hasError || TextUtils.isEmpty(msg)) {
            showToast(getActivity().getString(R.string.live_room_entrance_label_tip));
        } else {
            showToast(msg);
        }
    }

    /**
     * Asks for labels of type YUNYING_LABELS from offset 0 with setRn(20). The reply arrives in
     * mGetLivelabelsListener.
     */
    private void obtainLiveLabels() {
        LiveLabelRequestMessage msg = new LiveLabelRequestMessage();
        msg.setType(LiveLabelModel.YUNYING_LABELS);
        msg.setOffset(0);
        msg.setRn(20);
        sendMessage(msg);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Nothing happens if the name field has no text object. Otherwise the name is checked, the
        // progress bar is shown, and the model sends the request that mAddLiveGroupListener
        // answers.
        if (v == this.mView.getEnterLiveButton()) {
            if (this.mView.getLiveRoomName().getText() != null) {
                String name = this.mView.getLiveRoomName().getText().toString();
                if (StringUtils.isNull(name) || name.trim().length() < MIN_NAME_LENGTH) {
                    showToast(R.string.live_name_invalid_tips);
                    return;
                }
                showProgressBar();
                this.mModel.setLiveRoomName(name);
                this.mModel.sendMessage();
            }
        } else if (v == this.mView.getBack()) {
            // The keypad is hidden before finishing so it does not stay open over the previous
            // screen.
            this.mView.HidenSoftKeyPad();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Label picker result: the returned label is marked chosen and stored as the
                // model's label id. The model list is updated and the view is redrawn. After this
                // the flag is cleared, so the first picked label is appended and later ones
                // replace the last list entry. For example, [A, B] plus C gives [A, B, C], then D
                // gives [A, B, D].
                case 23010:
                    if (data != null) {
                        // A missing id gives -1. The model treats a negative id as a duplicate, so
                        // nothing is added to the list.
                        int labelId = data.getIntExtra("selected_label_id", -1);
                        String labelName = data.getStringExtra("selected_label_name");
                        int labelType = data.getIntExtra("selected_label_type", 0);
                        LiveRoomEntranceView.LiveLabelInfo labelItem = new LiveRoomEntranceView.LiveLabelInfo();
                        labelItem.labelId = labelId;
                        labelItem.labelName = labelName;
                        labelItem.labelType = labelType;
                        labelItem.isChoosed = true;
                        this.mModel.setLabelId(labelId);
                        this.mView.setSelectedLabelId(labelId);
                        this.mModel.addLiveLabelInfo(labelItem);
                        this.mView.setData(this.mModel.getLiveLabelsList());
                        this.mView.setEnterLiveRoomButton();
                        this.mModel.setIsFirstLoadLabelFromOtherActivity(false);
                        return;
                    }
                    return;
                // Forum picker result: the model stores the name and an int id parsed from
                // "bar_id", while the view receives the raw id string.
                case 23011:
                    if (data != null) {
                        String forumId = data.getStringExtra("bar_id");
                        int id = b.g(forumId, 0);
                        String forumName = data.getStringExtra("bar_name");
                        this.mModel.setForumName(forumName);
                        this.mModel.setForumId(id);
                        this.mView.setSelectedForum(forumName, forumId);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch clears focus from the name field. Both the touch point and the field's
        // position are in window coordinates, so a touch outside the field's rectangle hides the
        // keypad. The event is always passed on to super.
        if (this.mView.getLiveNameEditText() != null) {
            this.mView.getLiveNameEditText().clearFocus();
            int[] location = new int[2];
            this.mView.getLiveNameEditText().getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int w = this.mView.getLiveNameEditText().getWidth();
            int h = this.mView.getLiveNameEditText().getHeight();
            Rect rect = new Rect(x, y, x + w, y + h);
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                this.mView.hidePad();
            }
        } else {
            this.mView.hidePad();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed finish so the handler does not act on a destroyed activity.
        this.mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v, int type, Object data, int index) {
        // Type 2 opens the label picker with the current label id under request code 23010, and
        // the choice returns through onActivityResult. Any other type selects the label at index,
        // if index is within the list, and clears isChoosed on every other non-null entry.
        if (type == 2) {
            LiveLabelActivityConfig config = new LiveLabelActivityConfig(getActivity(), 23010, this.mModel.getSelectedId(), "from_create_live_more");
            sendMessage(new CustomMessage(2002001, config));
        } else if (this.mModel != null && this.mModel.getLiveLabelsList() != null && this.mModel.getLiveLabelsList().size() > index) {
            int size = this.mModel.getLiveLabelsList().size();
            for (int i = 0; i < size; i++) {
                if (this.mModel.getLiveLabelsList().get(i) != null) {
                    if (i == index) {
                        this.mModel.getLiveLabelsList().get(i).isChoosed = true;
                        this.mModel.setLabelId(this.mModel.getLiveLabelsList().get(i).labelId);
                        this.mView.setSelectedLabelId(this.mModel.getLiveLabelsList().get(i).labelId);
                    } else {
                        this.mModel.getLiveLabelsList().get(i).isChoosed = false;
                    }
                }
            }
            this.mView.setData(this.mModel.getLiveLabelsList());
            this.mView.setEnterLiveRoomButton();
        }
    }
}
