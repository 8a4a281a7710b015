/*
 * Maps layout resource ids and root-view tag strings to binding implementations, and numeric
 * binding-variable ids to their names. A static table turns a layout id into a local index from 1
 * to 17. getDataBinder uses that index to pick a case, checks the root view's tag against the one
 * expected string, and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to layout id through LayoutTags, and convertBrIdToString reads names from BrIdNames.
 * collectDependencies hands back the further mappers to be consulted alongside this one.
 */
package com.lorvinix.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxj.bjcd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityList106BindingImpl;
import unnamed.ActivityTkBindingImpl;
import unnamed.AllProductFragmentBindingImpl;
import unnamed.KallProductFragment106BindingImpl;
import unnamed.KallProductFragment107BindingImpl;
import unnamed.KhomeFragment106BindingImpl;
import unnamed.KhomeFragment107BindingImpl;
import unnamed.KhomeFragment108BindingImpl;
import unnamed.KitemProduc1073BindingImpl;
import unnamed.KitemProduct106BindingImpl;
import unnamed.KitemProduct1072BindingImpl;
import unnamed.KitemProduct107BindingImpl;
import unnamed.KitemProductEntrance106BindingImpl;
import unnamed.KitemRecommend106BindingImpl;
import unnamed.KitemRecommend107BindingImpl;
import unnamed.KwelfareFragment107BindingImpl;
import unnamed.TkItemBindingImpl;

/**
 * Holds no instance state: every table is static and filled once when its class is initialised, so
 * any number of instances share the same lookups.
 */
public class BindingMapper extends DataBinderMapper {

  // layout resource id -> local index used in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each layout gets a distinct index from 1 to 17, and 0 is never stored, because getDataBinder
    // reads 0 as "layout not handled here". Adding a layout means adding an entry here, a case in
    // getDataBinder and a tag in LayoutTags, all three with matching names.
    layoutIds.put(R.layout.activity_list106, 1);
    layoutIds.put(R.layout.activity_tk, 2);
    layoutIds.put(R.layout.all_product_fragment, 3);
    layoutIds.put(R.layout.kall_product_fragment106, 4);
    layoutIds.put(R.layout.kall_product_fragment107, 5);
    layoutIds.put(R.layout.khome_fragment106, 6);
    layoutIds.put(R.layout.khome_fragment107, 7);
    layoutIds.put(R.layout.khome_fragment108, 8);
    layoutIds.put(R.layout.kitem_produc_107_3, 9);
    layoutIds.put(R.layout.kitem_product_106, 10);
    layoutIds.put(R.layout.kitem_product_107, 11);
    layoutIds.put(R.layout.kitem_product_107_2, 12);
    layoutIds.put(R.layout.kitem_product_entrance_106, 13);
    layoutIds.put(R.layout.kitem_recommend106, 14);
    layoutIds.put(R.layout.kitem_recommend107, 15);
    layoutIds.put(R.layout.kwelfare_fragment107, 16);
    layoutIds.put(R.layout.tk_item, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below. A new list is built on every call, so
    // callers may keep or change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.admvvm.frame.DataBinderMapperImpl());
    result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fapiaotong.eightlib.DataBinderMapperImpl());
    result.add(new com.ktl.fourlib.DataBinderMapperImpl());
    result.add(new com.loan.invoice.DataBinderMapperImpl());
    result.add(new com.loan.loanmoduletwo.DataBinderMapperImpl());
    result.add(new com.loan.ninelib.DataBinderMapperImpl());
    result.add(new com.loan.shmoduledebit.DataBinderMapperImpl());
    result.add(new com.module.vip.DataBinderMapperImpl());
    result.add(new com.product.fivelib.DataBinderMapperImpl());
    result.add(new com.product.productlib.DataBinderMapperImpl());
    result.add(new com.product.threelib.DataBinderMapperImpl());
    result.add(new com.product.twolib.DataBinderMapperImpl());
    result.add(new com.tk.sevenlib.DataBinderMapperImpl());
    result.add(new com.tk.sixlib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 through 138 yield a name; for
    // example 138 gives "vm" and 139 gives null.
    return BrIdNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unrelated layout id yields
    // 0 and skips straight to the final return of null. For example, R.layout.tk_item yields 17.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a handled layout whose root view carries no tag
      // fails with a RuntimeException instead of binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals against the Object tag, so
      // a tag that is not a String never matches. Any other value, such as "layout/tk_item_1" in
      // case 17, throws an IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_list106_0".equals(tag)) {
            return new ActivityList106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list106 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_tk_0".equals(tag)) {
            return new ActivityTkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tk is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/all_product_fragment_0".equals(tag)) {
            return new AllProductFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_product_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/kall_product_fragment106_0".equals(tag)) {
            return new KallProductFragment106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kall_product_fragment106 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/kall_product_fragment107_0".equals(tag)) {
            return new KallProductFragment107BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kall_product_fragment107 is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/khome_fragment106_0".equals(tag)) {
            return new KhomeFragment106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for khome_fragment106 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/khome_fragment107_0".equals(tag)) {
            return new KhomeFragment107BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for khome_fragment107 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/khome_fragment108_0".equals(tag)) {
            return new KhomeFragment108BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for khome_fragment108 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/kitem_produc_107_3_0".equals(tag)) {
            return new KitemProduc1073BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_produc_107_3 is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/kitem_product_106_0".equals(tag)) {
            return new KitemProduct106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_product_106 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/kitem_product_107_0".equals(tag)) {
            return new KitemProduct107BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_product_107 is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/kitem_product_107_2_0".equals(tag)) {
            return new KitemProduct1072BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_product_107_2 is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/kitem_product_entrance_106_0".equals(tag)) {
            return new KitemProductEntrance106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_product_entrance_106 is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/kitem_recommend106_0".equals(tag)) {
            return new KitemRecommend106BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_recommend106 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/kitem_recommend107_0".equals(tag)) {
            return new KitemRecommend107BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kitem_recommend107 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/kwelfare_fragment107_0".equals(tag)) {
            return new KwelfareFragment107BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for kwelfare_fragment107 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tk_item_0".equals(tag)) {
            return new TkItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tk_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds, because every handled index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers treat both as
    // "no layout".
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutTags.tags.get(tag);
    // The null check before unboxing matters: returning the Integer directly for an unknown tag
    // would throw a NullPointerException instead of giving 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, an unhandled layout id gives local index 0 and skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A handled layout whose first view has no tag throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant never constructs a binding and
    // returns null for handled and unhandled layouts alike.
    return null;
  }

  /**
   * Nested holder class, so the tag map is filled only when getLayoutId first touches
   * LayoutTags.tags, not when BindingMapper loads. Its keys must stay identical to the strings
   * tested in getDataBinder, or a tag could resolve to a layout id that getDataBinder then
   * rejects.
   */
  private static class LayoutTags {
    /**
     * The capacity of 17 matches the number of entries put below, one per layout in layoutIds.
     */
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(17);
    static {
      tags.put("layout/activity_list106_0", R.layout.activity_list106);
      tags.put("layout/activity_tk_0", R.layout.activity_tk);
      tags.put("layout/all_product_fragment_0", R.layout.all_product_fragment);
      tags.put("layout/kall_product_fragment106_0", R.layout.kall_product_fragment106);
      tags.put("layout/kall_product_fragment107_0", R.layout.kall_product_fragment107);
      tags.put("layout/khome_fragment106_0", R.layout.khome_fragment106);
      tags.put("layout/khome_fragment107_0", R.layout.khome_fragment107);
      tags.put("layout/khome_fragment108_0", R.layout.khome_fragment108);
      tags.put("layout/kitem_produc_107_3_0", R.layout.kitem_produc_107_3);
      tags.put("layout/kitem_product_106_0", R.layout.kitem_product_106);
      tags.put("layout/kitem_product_107_0", R.layout.kitem_product_107);
      tags.put("layout/kitem_product_107_2_0", R.layout.kitem_product_107_2);
      tags.put("layout/kitem_product_entrance_106_0", R.layout.kitem_product_entrance_106);
      tags.put("layout/kitem_recommend106_0", R.layout.kitem_recommend106);
      tags.put("layout/kitem_recommend107_0", R.layout.kitem_recommend107);
      tags.put("layout/kwelfare_fragment107_0", R.layout.kwelfare_fragment107);
      tags.put("layout/tk_item_0", R.layout.tk_item);
    }
  }

  /**
   * Holder class, filled on the first call to convertBrIdToString. The capacity of 139 matches its
   * entries, whose keys run without gaps from 0 to 138.
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(139);
    static {
      // Key 1 is put before key 0. That order is harmless, because SparseArray keeps its keys
      // sorted whatever order they are inserted in.
      names.put(1, "ItemVm");
      names.put(0, "_all");
      names.put(2, "addFragmentVm");
      names.put(3, "addMeetingVm");
      names.put(4, "addViewModel");
      names.put(5, "addVm");
      names.put(6, "addressVm");
      names.put(7, "advanceVM");
      names.put(8, "amountVm");
      names.put(9, "applyRefundVm");
      names.put(10, "baseVm");
      names.put(11, "baseWebVM");
      names.put(12, "billItemViewModel");
      names.put(13, "billVm");
      names.put(14, "bsDetailsActivityVm");
      names.put(15, "bsDetailsGoodsPicItemVm");
      names.put(16, "bsDetailsLabelItemVm");
      names.put(17, "bsItemVm");
      names.put(18, "bsfragmentVm");
      names.put(19, "clickListener");
      names.put(20, "dcFragmentVm");
      names.put(21, "dcItemSonVm");
      names.put(22, "dcItemVm");
      names.put(23, "debit06ItemViewModel");
      names.put(24, "debitActivityAll06ViewModel");
      names.put(25, "debitActivityMyReserveFundViewModel");
      names.put(26, "debitActivityPayMoney04ViewModel");
      names.put(27, "debitActivityProductDetail06ViewModel");
      names.put(28, "debitActivityRepaymentRecords06ViewModel");
      names.put(29, "debitAll07VM");
      names.put(30, "debitAll12VM");
      names.put(31, "debitAllVM");
      names.put(32, "debitBackDetailVM");
      names.put(33, "debitBackItemVM");
      names.put(34, "debitBackItemViewModel");
      names.put(35, "debitBackVM");
      names.put(36, "debitBillVM");
      names.put(37, "debitDetailItemVM");
      names.put(38, "debitDetailVM");
      names.put(39, "debitFragmentAll04ViewModel");
      names.put(40, "debitFragmentHome04ViewModel");
      names.put(41, "debitFragmentUser04ViewModel");
      names.put(42, "debitHome06FragmentViewModel");
      names.put(43, "debitHomeItemViewModel");
      names.put(44, "debitHomeVM");
      names.put(45, "debitHomeViewModel");
      names.put(46, "debitLoanItemVM");
      names.put(47, "debitProductBaseVM");
      names.put(48, "debitUser06FragmentViewModel");
      names.put(49, "debitUserVM");
      names.put(50, "debitWaitPayVM");
      names.put(51, "detail");
      names.put(52, "detailVM");
      names.put(53, "detailVm");
      names.put(54, "detailvm");
      names.put(55, "dialog");
      names.put(56, "dialogVm");
      names.put(57, "fgcontainerVM");
      names.put(58, "fwDetailsActivityVm");
      names.put(59, "fwFragmentVm");
      names.put(60, "fwItemVm");
      names.put(61, "hasPayVM");
      names.put(62, "hfActivityVm");
      names.put(63, "homeItemVM");
      names.put(64, "homeVM");
      names.put(65, "homeVm");
      names.put(66, "inputData");
      names.put(67, "itemProductVm");
      names.put(68, "itemRKZHVm");
      names.put(69, "itemRefundPicVm");
      names.put(70, "itemRefundVm");
      names.put(71, "itemVM");
      names.put(72, "itemVm");
      names.put(73, "jTActivityDetailViewModel");
      names.put(74, "jTCreateIOUViewModel");
      names.put(75, "jTHomeViewModel26");
      names.put(76, "jTIOUViewModel26");
      names.put(77, "jTInfoViewModel26");
      names.put(78, "jTItemInfoViewModel");
      names.put(79, "jTItemViewModel");
      names.put(80, "jTListViewModel");
      names.put(81, "jTMeViewModel26");
      names.put(82, "jTVerifyViewModel");
      names.put(83, "listData");
      names.put(84, "listVm");
      names.put(85, "listener");
      names.put(86, "loadTwoSonItemVm");
      names.put(87, "loanDialogVm");
      names.put(88, "loanItemVm");
      names.put(89, "loanSettingVM");
      names.put(90, "loanTwoDetailActivityViewModel");
      names.put(91, "loanTwoDetailItemViewModel");
      names.put(92, "loanTwoHomeFragmentViewModel");
      names.put(93, "loanTwoItemViewModel");
      names.put(94, "loanTwoListFragmentViewModel");
      names.put(95, "loanTwoSort2ViewModel");
      names.put(96, "loanTwoSort3ViewModel");
      names.put(97, "loanTwoSortViewModel");
      names.put(98, "loanUserInfoVM");
      names.put(99, "loginVm");
      names.put(100, "longClickListener");
      names.put(101, "meVm");
      names.put(102, "moneyDemandBean");
      names.put(103, "newVm");
      names.put(104, "onClick");
      names.put(105, "onClick2");
      names.put(106, "onClickItemListener");
      names.put(107, "onClickListener");
      names.put(108, "onLongClick");
      names.put(109, "onLongClickItemListener");
      names.put(110, "orderVm");
      names.put(111, "parentVm");
      names.put(112, "payVm");
      names.put(113, "presentVM");
      names.put(114, "presenter");
      names.put(115, "productDetailVM");
      names.put(116, "productListVm");
      names.put(117, "productVm");
      names.put(118, "profileSettingVm");
      names.put(119, "recommendVm");
      names.put(120, "recordVM");
      names.put(121, "recordVm");
      names.put(122, "refundRecordsDetailVm");
      names.put(123, "refundVm");
      names.put(124, "selectCommond");
      names.put(125, "settingVm");
      names.put(126, "sortVm");
      names.put(127, "storeAppointmentActivityVm");
      names.put(128, "storeAppointmentItemVm");
      names.put(129, "str");
      names.put(130, "targetVm");
      names.put(131, "tjVm");
      names.put(132, "tkVm");
      names.put(133, "userVM");
      names.put(134, "userVm");
      names.put(135, "verifyVM");
      names.put(136, "verifyVm");
      names.put(137, "vipVm");
      names.put(138, "vm");
    }
  }
}
