/*
 * Each call to invoke returns a new, empty ArrayList of Integer. ItemProvider hands the shared
 * INSTANCE to a lazy holder, so its expanded-id list is built on first access.
 */
package app.adapter.provider;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ExpandedIdListSupplier
  extends Lambda<ArrayList<Integer>>
  implements Function0<ArrayList<Integer>>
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
    // Each invocation yields a separate list, so two lazy holders never share one.
    return new ArrayList();
  }
}
