/*
 * Turns the subclass's ViewBinding type argument into a live binding and content view during
 * BaseDialog construction, so subclasses can use binding as soon as their own constructor body
 * starts.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BindingDialog<T extends ViewBinding> extends BaseDialog {
    /**
     * This field has no initialiser, so the value that bindLayout sets during the superclass
     * constructor survives field initialisation.
     */
    protected T binding;
    public BindingDialog(Context context, int theme) {
        super(context, theme);
    }

    // Inflates the binding class given as the subclass's type argument through its static inflate method.
    @Override
    protected void bindLayout() {
        // This works only when the runtime class's direct superclass is parameterised with the
        // binding type first, as in MonthPickerDialog extending
        // BottomDialog<LayoutDialogMonthBinding>. Reflection failures are rethrown as
        // RuntimeException.
        Class<T> type = (Class<T>)((ParameterizedType)getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method methodInflate = type.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) methodInflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
