package app.vpn.adapters;

import androidx.fragment.app.Fragment;

import d.k.a.j;
import d.k.a.r;

import java.util.ArrayList;
import java.util.List;

public class HistoryPagerAdapter extends r {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public HistoryPagerAdapter(j fm) {
        super(fm);
    }


    @Override
    public int c() {
        return fragments.size();
    }
}
