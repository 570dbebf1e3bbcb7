/*
 * Inflates fragment_ai_wallpaper and looks up its grid, progress bar and category row by id, for
 * the Live tab's fragment to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.R;

/**
 * Views of the Wallpaper tab: category tabs, grid and progress bar.
 */
public final class WallpaperBinding {
    public ConstraintLayout root;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout categoryLayout;

    public static WallpaperBinding inflate(LayoutInflater inflater, ViewGroup container) {
        WallpaperBinding binding = new WallpaperBinding();
        // attachToRoot is false: the fragment returns root from onCreateView and the framework
        // attaches it to the container.
        binding.root = (ConstraintLayout) inflater.inflate(R.layout.fragment_ai_wallpaper, container, false);
        // An id missing from the layout leaves its field null.
        binding.recyclerView = binding.root.findViewById(R.id.recyclerView);
        binding.progressBar = binding.root.findViewById(R.id.progressBar);
        binding.categoryLayout = binding.root.findViewById(R.id.categoryLayout);
        return binding;
    }
}
