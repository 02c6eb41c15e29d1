/*
 * A static initializer listens for message 2016220. Each matching message creates a new delegate
 * and passes it to the message's data object. When that data has a context and the delegate yields
 * a tab structure, the structure's fragment gets a Bundle carrying the structure's type. The
 * delegate always reports itself available, builds a structure holding a new MyLiveFragment with
 * type 1, and inflates its tab indicator.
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

public class MyLiveDelegateStatic extends b {
    // Registers this tab with the main tab host when it asks for tabs to be added
    static {
        CustomMessageListener customMessageListener = new CustomMessageListener(2016220) {
            @Override
            public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
                a data;
                c fragmentTabStructure;
                // The cast runs only after the command and instanceof checks pass, so a null
                // message or a payload of another type is ignored.
                if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2016220 && (customResponsedMessage.getData() instanceof a) && (data = (a) customResponsedMessage.getData()) != null) {
                    // A fresh delegate is created for every matching message, not shared between
                    // them.
                    MyLiveDelegateStatic myLiveDelegateStatic = new MyLiveDelegateStatic();
                    data.a(myLiveDelegateStatic);
                    if (data.getContext() != null && (fragmentTabStructure = myLiveDelegateStatic.getFragmentTabStructure()) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(MyLiveFragment.KEY_ARGUMENTS_TYPE, fragmentTabStructure.type);
                        // The arguments, with the page's type, are set on axv only when both a
                        // context and a tab structure exist.
                        fragmentTabStructure.axv.setArguments(bundle);
                    }
                }
            }
        };
        customMessageListener.setPriority(2);
        // Registration happens once, when the class is initialised.
        MessageManager.getInstance().registerListener(customMessageListener);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public c createFragmentTabStructure() {
        c structure = new c();
        structure.axv = new MyLiveFragment();
        structure.type = 1;
        return structure;
    }

    @Override
    public FragmentTabIndicator getTabIndicator(Context context) {
        // The view is inflated with a null parent. Each call replaces whatever mIndicator held
        // before.
        this.mIndicator = (FragmentTabIndicator) LayoutInflater.from(context).inflate(R.layout.face_package_item_image, null);
        return this.mIndicator;
    }
}
