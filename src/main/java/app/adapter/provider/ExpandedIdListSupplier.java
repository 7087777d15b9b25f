package app.adapter.provider;

import java.util.ArrayList;

import sd.g_2;

public final class ExpandedIdListSupplier
  extends g_2
  implements rd.a_2<ArrayList<Integer>>
{
  public static final ExpandedIdListSupplier INSTANCE;

  static
  {
    ExpandedIdListSupplier localSupplier = new ExpandedIdListSupplier();
    INSTANCE = localSupplier;
  }

  public ExpandedIdListSupplier() {
    super(0);
  }

  @Override
  public final ArrayList<Integer> invoke() {
    // Each call returns a new, empty list. Nothing is shared between calls.
    return new ArrayList();
  }
}
