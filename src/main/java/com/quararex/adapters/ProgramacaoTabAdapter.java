/*
 * Supplies one FragmentProgramacao per tab, each built from one element of the schedule list. The
 * number of tabs comes from the constructor, not from the list size.
 */
package com.quararex.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quararex.fragments.FragmentProgramacao;
import com.quararex.models.ProgramacaoModel;

import java.util.ArrayList;

public class ProgramacaoTabAdapter extends FragmentPagerAdapter {
    int tabCount;
    ArrayList<ProgramacaoModel> programacaoModels = new ArrayList<>();


    public ProgramacaoTabAdapter(@NonNull FragmentManager fm, int numberOfTabs, ArrayList<ProgramacaoModel> programacaoModels) {
        super(fm);
        this.tabCount = numberOfTabs;
        this.programacaoModels = programacaoModels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 takes element 6 and positions 1 to 6 take elements 0 to 5, so position 3
        // shows element 2; the list needs at least seven elements.
        switch (position) {
            case 0:
                return new FragmentProgramacao(programacaoModels.get(6));
            case 1:
                return new FragmentProgramacao(programacaoModels.get(0));
            case 2:
                return new FragmentProgramacao(programacaoModels.get(1));
            case 3:
                return new FragmentProgramacao(programacaoModels.get(2));
            case 4:
                return new FragmentProgramacao(programacaoModels.get(3));
            case 5:
                return new FragmentProgramacao(programacaoModels.get(4));
            case 6:
                return new FragmentProgramacao(programacaoModels.get(5));
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must not exceed seven, since only positions 0 to 6 build a fragment.
        return tabCount;
    }
}
