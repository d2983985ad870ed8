/*
 * Checks the app's data-binding layer on real layouts. Inflating activity_law_list must map ids
 * and tagged views to binding fields, including the included list layout and its ViewStub. bind()
 * on an inflated view must find its layout from the root and return the same binding on a second
 * call. Replacing the view model must rebind the observed keyword field to the new model.
 */
package com.beldalia.lawsandregulations;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.beldalia.lawsandregulations.databinding.LawListBinding;
import com.beldalia.lawsandregulations.databinding.LawsListBindingBase;
import com.beldalia.lawsandregulations.databinding.SizeSelectBinding;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.LawListViewModelFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The data-binding replacement's slot mapping and rebinding, on the app's own layouts and bindings. */
public class DataBindingTest extends AppTest {

    /**
     * Inflating with the app theme resolves themed attributes in the layouts the same way they do
     * in an activity.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private LawListBinding lawList() {
        // Null parent and attachToRoot false give a detached root, so getRoot() is the layout's
        // own top view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_law_list, null, false);
    }

    @Test
    public void inflateMapsTaggedViewsIdsAndTheInclude() {
        LawListBinding binding = lawList();
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.search_edit_text), binding.searchEditText);
        assertSame(root.findViewById(R.id.iv_back), binding.ivBack);
        assertSame(root.findViewById(R.id.trad_spinner), binding.tradSpinner);
        assertSame(root.findViewById(R.id.tv_cancle), binding.tvCancel);
        // The mapped EditText carries no tag after inflation.
        assertNull(binding.searchEditText.getTag());

        LawsListBindingBase included = binding.layoutLawList;
        // The included layout's root is the fifth child of the activity root.
        assertSame(((ViewGroup) root).getChildAt(4), included.getRoot());
        assertSame(root.findViewById(R.id.first_spinner), included.firstSpinner);
        assertSame(root.findViewById(R.id.second_spinner), included.secondSpinner);
        assertSame(root.findViewById(R.id.laws_recycler_view), included.lawsRecyclerView);
        // The network error layout is held through a ViewStub wrapper; before inflation the stub
        // itself is the view found by id.
        assertSame(root.findViewById(R.id.network_error_layout), included.networkErrorLayout.getViewStub());

        // getBinding on a root returns the binding made for it, for the outer and the included
        // layout alike.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(included, DataBindingUtil.getBinding(included.getRoot()));
    }

    @Test
    public void bindFindsTheLayoutByTheRootTagOnce() {
        View view = inflater.inflate(R.layout.layout_set_font_size, null);
        SizeSelectBinding binding = DataBindingUtil.bind(view);
        assertSame(view.findViewById(R.id.medium_button), binding.mediumButton);
        assertSame(view.findViewById(R.id.small_button), binding.smallButton);
        assertSame(view.findViewById(R.id.btn_ok), binding.btnOk);
        // A second bind on the same view returns the first binding instead of creating a new one.
        assertSame(binding, DataBindingUtil.bind(view));
    }

    @Test
    public void observedFieldOfTheCurrentModelReachesItsView() {
        LawListBinding binding = lawList();
        // Two separate models from the factory, each given a supplier that returns null.
        LawListViewModel first = LawListViewModelFactory.newInstance(() -> null);
        LawListViewModel second = LawListViewModelFactory.newInstance(() -> null);
        binding.setViewModel(first);
        first.keyword.set("条例");
        // Observed-field changes reach views only when pending bindings run, so each check runs
        // them first.
        binding.executePendingBindings();
        assertEquals("条例", binding.searchEditText.getText().toString());

        binding.setViewModel(second);
        binding.executePendingBindings();
        // After the swap the box shows the second model's empty keyword, not the first model's 条例.
        assertEquals("", binding.searchEditText.getText().toString());
        second.keyword.set("办法");
        binding.executePendingBindings();
        assertEquals("办法", binding.searchEditText.getText().toString());
    }
}
