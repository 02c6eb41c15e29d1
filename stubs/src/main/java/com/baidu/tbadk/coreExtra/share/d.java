/* Host stand-in: the host's share dialog: a list of share targets; a tap hands the content to the system's share. */
package com.baidu.tbadk.coreExtra.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.SparseArray;

public class d {
    private final Activity activity;
    private final SparseArray<f> contents = new SparseArray<>();
    private SparseArray<String> targets = new SparseArray<>();
    private f content;
    private AlertDialog dialog;

    public d(Activity activity) {
        this.activity = activity;
    }

    public void a(f content, boolean showLocation) {
        this.content = content;
    }

    /** The share targets by id, each with its statistics key. */
    public void a(SparseArray<String> targets) {
        this.targets = targets;
    }

    /** Content for one target only. */
    public void a(int target, f content, boolean showLocation) {
        contents.put(target, content);
    }

    public void show() {
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = targets.valueAt(i);
        }
        dialog = new AlertDialog.Builder(activity).setTitle(content == null ? null : content.title).setItems(names, (d, which) -> {
            f chosen = contents.get(targets.keyAt(which), content);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, chosen.title);
            send.putExtra(Intent.EXTRA_TEXT, chosen.content + " " + chosen.linkUrl);
            activity.startActivity(Intent.createChooser(send, chosen.title));
        }).create();
        dialog.show();
    }

    public AlertDialog getRealDialog() {
        return dialog;
    }
}
