package bindingconfig;

import android.util.SparseArray;

/**
 * The layout and binding variables BaseDataBindingActivity sets up: the main variable, then each
 * extra binding (variable id to value).
 */
public class DataBindingConfig {
    private final int layout;
    private final int variableId;
    private final Object variable;
    private final SparseArray<Object> extraBindings = new SparseArray<>();

    public DataBindingConfig(int layout, int variableId, Object variable) {
        this.layout = layout;
        this.variableId = variableId;
        this.variable = variable;
    }

    public int getLayout() {
        return layout;
    }

    public int getVariableId() {
        return variableId;
    }

    public Object getVariable() {
        return variable;
    }

    public SparseArray<Object> getExtraBindings() {
        return extraBindings;
    }
}
