/*
 * Builds the live-wallpaper list from two preferences and shows it in a three-column grid through
 * ThemeAdapter. onViewCreated reads DOMAIN and live_wallpaper_end_count, shows a toast and leaves
 * the grid empty when either is unusable, and otherwise creates items whose animationUrl ends in
 * .mp4, so ThemeAdapter.open starts LiveWallpaperActivity. The list lives in the fragment and
 * survives view recreation, while the binding is dropped in onDestroyView.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.prefs.AppPreferences;
import app.wallpaper.ui.ItemSpanSizeLookup;
import app.wallpaper.ui.ThemeAdapter;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;

import common.SpacingDecoration;

import databinding.WallpaperBinding;

import java.util.ArrayList;

/**
 * The Live tab: a grid of video wallpapers, one per index 1..live_wallpaper_end_count-1, each a
 * thumbnail and its .mp4 under DOMAIN. A tap opens LiveWallpaperActivity (through ThemeAdapter).
 */
public class WallpaperGridFragment extends Fragment {
    public ArrayList wallpapers;
    public ThemeAdapter adapter;
    public WallpaperBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WallpaperBinding.inflate(inflater, container);
        binding.categoryLayout.setVisibility(View.GONE);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppPreferences.load(requireContext());
        String domain = AppPreferences.get("DOMAIN");
        int count = 0;
        try {
            // A value that does not parse as an int leaves count at 0, which the check below turns
            // into the error toast.
            count = Integer.parseInt(AppPreferences.get("live_wallpaper_end_count"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.progressBar.setVisibility(View.GONE);
        // count is one past the last index, so at least 2 is needed for a single item; with count
        // 5 the grid gets Live_1 to Live_4.
        if (TextUtils.isEmpty(domain) || count <= 1) {
            Toast.makeText(requireContext(), R.string.enable_network_to_see_wallpapers_and_animations_error_message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Built only once per fragment instance; a recreated view reuses the same list.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
            for (int i = 1; i < count; i++) {
                wallpapers.add(new WallpaperItem(domain + "/FingerPrintAnimation/LiveWallpaper/thumb/Live_" + i + ".jpg",
                        domain + "/FingerPrintAnimation/LiveWallpaper/video/Live_" + i + ".mp4"));
            }
        }
        adapter = new ThemeAdapter(requireActivity(), wallpapers);
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        manager.setSpanSizeLookup(new ItemSpanSizeLookup(1, this));
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new SpacingDecoration((int) getResources().getDimension(R.dimen.grid_spacing)));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view tree go, since the fragment can outlive its view.
        binding = null;
    }
}
