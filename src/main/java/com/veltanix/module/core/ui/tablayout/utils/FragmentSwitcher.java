/*
 * Shows one fragment at a time inside a container by keeping every fragment added and only
 * toggling visibility. The constructor adds each fragment hidden and then selects index 0.
 * selectTab shows the chosen index, hides the others and records it, and getCurrentFragment reads
 * the list at that recorded index.
 */
package com.veltanix.module.core.ui.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    private ArrayList<Fragment>  fragments;
    private FragmentManager fragmentManager;
    private int         containerId;
    private int         currentIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        addAllFragments();
    }

    /**
     * Each fragment gets its own committed add-and-hide transaction. With an empty list,
     * selectTab(0) still sets currentIndex to 0, so getCurrentFragment would then throw
     * IndexOutOfBoundsException.
     */
    private void  addAllFragments()
    {
        for (Fragment fragment : fragments)
        {
           fragmentManager
                   .beginTransaction()
                   .add(containerId,fragment)
                   .hide(fragment)
                   .commit();
        }
        selectTab(0);
    }

    public Fragment getCurrentFragment()
    {
        return fragments.get(currentIndex);
    }

    public  int getCurrentIndex()
    {
        return currentIndex;
    }


    /**
     * tab is not range-checked: a value outside 0..size-1 hides every fragment and is still stored
     * as currentIndex. Each position is committed as a separate transaction.
     */
    public void selectTab(int tab)
    {
        for(int i=0;i<fragments.size();i++)
        {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if(i==tab)
            {
                transaction.show(fragment);
            }else{
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        currentIndex=tab;
    }
}
