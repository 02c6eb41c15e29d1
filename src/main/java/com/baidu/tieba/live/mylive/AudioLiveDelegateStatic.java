/*
 * When the class loads, a static block registers a priority-2 listener for custom command 2016207.
 * For each such message whose data is an a object, it builds a new delegate, passes it to that
 * object's a method and, if the object has a context, gives the delegate's tab fragment an empty
 * argument Bundle. The delegate always reports itself available. Its tab structure wraps a new
 * MarkLiveFragment with type 2 and the collect-audio-live title resource. Its indicator is
 * inflated from a layout.
 */
package com.baidu.tieba.live.mylive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.c.a;
import com.baidu.tbadk.mainTab.FragmentTabIndicator;
import com.baidu.tbadk.mainTab.b;
import com.baidu.tbadk.mainTab.c;
import com.baidu.tieba.R;

public class AudioLiveDelegateStatic extends b {
    static {
        CustomMessageListener customMessageListener = new CustomMessageListener(2016207) {
            @Override // com.baidu.adp.framework.listener.MessageListener
            public void onMessage(CustomResponsedMessage<?> mess) {
                // The command and type checks guard the cast below; any other message is ignored.
                if (mess != null && mess.getCmd() == 2016207 && (mess.getData() instanceof a)) {
                    a data = (a) mess.getData();
                    AudioLiveDelegateStatic delegate = new AudioLiveDelegateStatic();
                    data.a(delegate);
                    if (data.getContext() != null) {
                        c fragmentTabStructure = delegate.getFragmentTabStructure();
                        if (fragmentTabStructure != null) {
                            Bundle bundle = new Bundle();
                            fragmentTabStructure.axv.setArguments(bundle);
                        }
                    }
                }
            }
        };
        customMessageListener.setPriority(2);
        MessageManager.getInstance().registerListener(customMessageListener);
    }

    @Override // com.baidu.tbadk.mainTab.b
    public boolean isAvailable() {
        return true;
    }

    @Override // com.baidu.tbadk.mainTab.b
    public c createFragmentTabStructure() {
        c localStructure = new c();
        localStructure.axv = MarkLiveFragment.newInstance();
        // Type 2 is the same value MarkLiveFragment.getType returns and checks when filtering
        // edit-state messages.
        localStructure.type = 2;
        localStructure.axw = R.string.collect_audio_live_tab;
        return localStructure;
    }

    @Override // com.baidu.tbadk.mainTab.b
    public FragmentTabIndicator getTabIndicator(Context context) {
        // The view is inflated with no parent, and it is kept in the inherited mIndicator field as
        // well as returned.
        this.mIndicator = (FragmentTabIndicator) LayoutInflater.from(context).inflate(R.layout.face_package_item_image, null);
        return this.mIndicator;
    }
}
