/*
 * Lets the user pick a plate colour from a two-column grid of large plate images in a bottom
 * dialog, filtered by plate type. The icon and name arrays are built first, then the grid.
 * setPlateType records the type and loads the matching large icons. A tap maps the position back
 * into the parallel name and small-icon arrays for that same type and then closes the dialog.
 */
package dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.decoration.GridSpacingDecoration;
import app.dialog2.BottomDialog;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.DialogLicensePlateColorBinding;
import mine.ui2.LicensePlateColorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LicensePlateColorDialog extends BottomDialog<DialogLicensePlateColorBinding> implements View.OnClickListener {

    /**
     * Arrays of one type share an order, so index i in a large array, in its small counterpart and
     * in the matching name array describe the same colour.
     */
    public Integer[] smallIcons, largeBlueGreenIcons, largeIcons, smallBlueGreenIcons, smallYellowIcons, largeYellowIcons;
    public String[] colorNames, blueGreenNames, yellowNames;
    // 1: blue/green only, 2: yellow only, otherwise all colors
    public int selectedType;

    public List<Integer> colors;
    public GridLayoutManager layoutManager;
    public LicensePlateColorAdapter colorAdapter;
    public OnPlateColorSelectedListener listener;

    public LicensePlateColorDialog(Context context) {
        super(context);
        initDatas();
        initViews();
    }

    private void initDatas() {

        largeIcons = new Integer[]{R.mipmap.license_plate_yellow_large, R.mipmap.license_plate_blue_large, R.mipmap.license_plate_green_large, R.mipmap.license_plate_yel_green_large};
        largeBlueGreenIcons = new Integer[]{R.mipmap.license_plate_blue_large, R.mipmap.license_plate_green_large};
        largeYellowIcons = new Integer[]{R.mipmap.license_plate_yellow_large};
        smallIcons = new Integer[]{R.mipmap.license_plate_yellow, R.mipmap.license_plate_blue, R.mipmap.license_plate_green, R.mipmap.license_plate_yel_green};
        smallBlueGreenIcons = new Integer[]{R.mipmap.license_plate_blue, R.mipmap.license_plate_green};
        smallYellowIcons = new Integer[]{R.mipmap.license_plate_yellow};

        colorNames = new String[]{"黄色", "蓝色", "绿色", "黄绿色"};
        blueGreenNames = new String[]{"蓝色", "绿色"};
        yellowNames = new String[]{"黄色"};
    }

    public void initViews() {
        binding.ivClose.setOnClickListener(this);
        // The grid starts empty, and nothing is shown until setPlateType supplies a list.
        colors = new ArrayList<>();
        layoutManager = new GridLayoutManager(context, 2);
        binding.recycleView.setLayoutManager(layoutManager);
        colorAdapter = new LicensePlateColorAdapter(colors);
        binding.recycleView.addItemDecoration(new GridSpacingDecoration(16, layoutManager));
        binding.recycleView.setAdapter(colorAdapter);
        colorAdapter.setListener(new LicensePlateColorAdapter.OnColorClickListener() {
            @Override
            public void onColorClick(View view, int position) {
                // Report the color name with its small icon for the current plate type
                if (listener != null) {
                    // selectedType must match the list set by setPlateType for position to stay in
                    // range; for type 1, position 1 yields "绿色" with the small green icon.
                    switch (selectedType) {
                        case 1:
                            listener.onSelected(blueGreenNames[position], smallBlueGreenIcons[position]);
                            break;
                        case 2:
                            listener.onSelected(yellowNames[position], smallYellowIcons[position]);
                            break;
                        default:
                            listener.onSelected(colorNames[position], smallIcons[position]);
                            break;
                    }
                }
                // Dismisses after any colour tap, even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * Call before showing; any value other than 1 or 2, including the default 0, loads all four
     * colours.
     */
    public void setPlateType(int plateType) {
        selectedType = plateType;
        switch (plateType) {
            case 1:
                colorAdapter.setList(Arrays.asList(largeBlueGreenIcons));
                break;
            case 2:
                colorAdapter.setList(Arrays.asList(largeYellowIcons));
                break;
            default:
                colorAdapter.setList(Arrays.asList(largeIcons));
                break;
        }
    }

    public void setListener(OnPlateColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OnPlateColorSelectedListener {
        void onSelected(String color, int icon);
    }
}
