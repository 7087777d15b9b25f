/*
 * Wraps a RecyclerView item view and binds it once through DataBindingUtil, keeping the resulting
 * binding in a public field for adapters to use.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data Binding RecyclerView.ViewHolder
 */
public class BindingHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public BindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
}
