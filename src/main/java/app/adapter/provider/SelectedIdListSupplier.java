package app.adapter.provider;

import java.util.ArrayList;

import sd.g_2;

public final class SelectedIdListSupplier
  extends g_2
  implements rd.a_2<ArrayList<Integer>>
{
  public static final SelectedIdListSupplier INSTANCE;

  static
  {
    SelectedIdListSupplier localSupplier = new SelectedIdListSupplier();
    INSTANCE = localSupplier;
  }

  public SelectedIdListSupplier() {
    super(0);
  }

  /**
   * Each call returns a new, empty list. Nothing is shared between calls.
   */
  @Override
  public final ArrayList<Integer> invoke() {
    return new ArrayList();
  }
}
