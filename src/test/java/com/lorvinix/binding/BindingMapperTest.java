/*
 * Robolectric tests of BindingMapper. For each listed layout, it must build the matching unnamed
 * BindingImpl around an inflated root, and turn tags of the form layout/<name>_0 into layout ids.
 * It must also name variable ids and list its nineteen module mappers. It must refuse a root whose
 * tag is missing or names another layout, and answer null for layouts it does not know.
 */
package com.lorvinix.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.hxj.bjcd.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

  /**
   * Every layout the mapper binds; bindingClass derives each one's expected class name.
   */
  private static final String[] LAYOUTS = {"activity_list106", "activity_tk",
      "all_product_fragment", "kall_product_fragment106", "kall_product_fragment107",
      "khome_fragment106", "khome_fragment107", "khome_fragment108", "kitem_produc_107_3",
      "kitem_product_106", "kitem_product_107", "kitem_product_107_2",
      "kitem_product_entrance_106", "kitem_recommend106", "kitem_recommend107",
      "kwelfare_fragment107", "tk_item"};

  private final Context context = RuntimeEnvironment.getApplication();
  private final BindingMapper mapper = new BindingMapper();

  /**
   * getIdentifier looks the name up at run time and gives 0 for an unknown layout, so a missing
   * one fails the asserts rather than the build.
   */
  private int layoutId(String name) {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  /** unnamed.<CamelCasedName>BindingImpl, as the mapper names each layout's binding. */
  private static String bindingClass(String layout) {
    // Capitalises each underscore-separated part and joins them. For example, kitem_produc_107_3
    // splits into kitem, produc, 107 and 3 and gives unnamed.KitemProduc1073BindingImpl;
    // toUpperCase leaves digits as they are.
    StringBuilder name = new StringBuilder("unnamed.");
    for (String part : layout.split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return name.append("BindingImpl").toString();
  }

  @Test
  public void bindsEachLayoutInflatedFromTheAppToItsBinding() {
    for (String layout : LAYOUTS) {
      View root = LayoutInflater.from(context).inflate(layoutId(layout), null);
      ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId(layout));
      assertEquals(layout, bindingClass(layout), binding.getClass().getName());
      // The binding must wrap the very root passed in.
      assertSame(root, binding.getRoot());
    }
  }

  @Test
  public void givesTheLayoutIdOfEachTag() {
    for (String layout : LAYOUTS) {
      // Only the tag form ending in _0 maps to a layout; the first argument names the failing
      // layout in the message.
      assertEquals(layout, layoutId(layout), mapper.getLayoutId("layout/" + layout + "_0"));
    }
    // A tag without the _0 suffix, or no tag at all, maps to 0.
    assertEquals(0, mapper.getLayoutId("layout/tk_item"));
    assertEquals(0, mapper.getLayoutId(null));
  }

  @Test
  public void namesBindingVariableIds() {
    // Id 0 is _all and the names run up to 138; 139, one past the end, gives null.
    assertEquals("_all", mapper.convertBrIdToString(0));
    assertEquals("ItemVm", mapper.convertBrIdToString(1));
    assertEquals("vm", mapper.convertBrIdToString(138));
    assertNull(mapper.convertBrIdToString(139));
  }

  @Test
  public void createsTheMappersOfAllModules() {
    List<DataBinderMapper> mappers = mapper.collectDependencies();
    Set<String> names = new HashSet<>();
    for (DataBinderMapper dependency : mappers) {
      names.add(dependency.getClass().getName());
    }
    // Both counts being 19 shows that no mapper class is listed twice.
    assertEquals(19, mappers.size());
    assertEquals(19, names.size());
    assertTrue(names.contains("me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl"));
  }

  @Test
  public void rejectsWrongOrMissingTagsAndLeavesUnknownLayoutsAlone() {
    int tkItem = layoutId("tk_item");
    // A plain View has no tag, so binding it as tk_item must fail, both alone and as an array of
    // roots.
    View view = new View(context);
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, tkItem));
    assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, new View[] {view}, tkItem));

    // A tag naming activity_tk while tk_item is asked for is a mismatch, rejected with a message
    // that ends in the received tag.
    view.setTag("layout/activity_tk_0");
    IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
        () -> mapper.getDataBinder(null, view, tkItem));
    assertTrue(wrong.getMessage(), wrong.getMessage().endsWith("Received: layout/activity_tk_0"));

    // activity_user_info is not one of the mapper's layouts, so the answer is null rather than an
    // exception, even with a mismatched tag.
    assertNull(mapper.getDataBinder(null, view, R.layout.activity_user_info));
    // With an array of roots, the mismatched tag gives null instead of the single-view exception,
    // and an empty array gives null too.
    assertNull(mapper.getDataBinder(null, new View[] {view}, tkItem));
    assertNull(mapper.getDataBinder(null, new View[0], tkItem));
  }
}
