/*
 * Binds this app's layouts through Android data binding. Given a layout resource id and an
 * inflated root view, getDataBinder checks that the view's tag names the same layout and then
 * builds that layout's binding class. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small
 * local number for the switch, and InnerLayoutIdLookup turns a tag string back into a resource id
 * for getLayoutId. InnerBrLookup maps binding variable ids to names, and collectDependencies lists
 * two further library mappers. Each of the 67 layouts appears once in each table and once in the
 * switch, and the tag strings in both places must match exactly.
 */
package be.weltedex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.databinding.AccessChatFragmentBindingImpl;
import be.weltedex.databinding.ActivityManagerUserLoginBindingImpl;
import be.weltedex.databinding.ActivitySplashBindingImpl;
import be.weltedex.databinding.ActivityWebBindingImpl;
import be.weltedex.databinding.ChatMessageFragmentBindingImpl;
import be.weltedex.databinding.ChatProfileFragmentBindingImpl;
import be.weltedex.databinding.ConversationFragmentBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageBindingImpl;
import be.weltedex.databinding.DialogChangeLanguageItemBindingImpl;
import be.weltedex.databinding.DialogChangeNameOrEmailBindingImpl;
import be.weltedex.databinding.DialogChangePasswordBindingImpl;
import be.weltedex.databinding.DialogConfirmAddJourneyBindingImpl;
import be.weltedex.databinding.DialogConfirmLogoutBindingImpl;
import be.weltedex.databinding.DialogJourneySettingBindingImpl;
import be.weltedex.databinding.FragmentAccommondationBindingImpl;
import be.weltedex.databinding.FragmentAccommondationDetailBindingImpl;
import be.weltedex.databinding.FragmentAgentLoginBindingImpl;
import be.weltedex.databinding.FragmentContactDetailBindingImpl;
import be.weltedex.databinding.FragmentContactsBindingImpl;
import be.weltedex.databinding.FragmentCreateNotificationsBindingImpl;
import be.weltedex.databinding.FragmentDetailOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentDocumentBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordBindingImpl;
import be.weltedex.databinding.FragmentForgotPasswordSuccessBindingImpl;
import be.weltedex.databinding.FragmentJourneyCodeBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneyDestinationsBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuCustomItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberBindingImpl;
import be.weltedex.databinding.FragmentJourneyMemberDetailBindingImpl;
import be.weltedex.databinding.FragmentJourneysListBindingImpl;
import be.weltedex.databinding.FragmentNotificationDetailBindingImpl;
import be.weltedex.databinding.FragmentNotificationSettingBindingImpl;
import be.weltedex.databinding.FragmentNotificationsBindingImpl;
import be.weltedex.databinding.FragmentNotificationsHistoryBindingImpl;
import be.weltedex.databinding.FragmentNotificationsPendingBindingImpl;
import be.weltedex.databinding.FragmentOrganisationsBindingImpl;
import be.weltedex.databinding.FragmentPhotoViewerBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestBindingImpl;
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBindingImpl;
import be.weltedex.databinding.FragmentProfileBindingImpl;
import be.weltedex.databinding.FragmentSchemeBindingImpl;
import be.weltedex.databinding.FragmentSchemeDayItemBindingImpl;
import be.weltedex.databinding.FragmentTravelInformationBindingImpl;
import be.weltedex.databinding.FragmentUserLoginBindingImpl;
import be.weltedex.databinding.ItemAccommodationBindingImpl;
import be.weltedex.databinding.ItemChatConversationBindingImpl;
import be.weltedex.databinding.ItemContactsBindingImpl;
import be.weltedex.databinding.ItemDocumentBindingImpl;
import be.weltedex.databinding.ItemDocumentFileBindingImpl;
import be.weltedex.databinding.ItemDrawerMenuBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailFileHorizontalBindingImpl;
import be.weltedex.databinding.ItemJourneyDesDetailLinksBindingImpl;
import be.weltedex.databinding.ItemJourneyMemberBindingImpl;
import be.weltedex.databinding.ItemJourneysDestinationBindingImpl;
import be.weltedex.databinding.ItemMyJourneyBindingImpl;
import be.weltedex.databinding.ItemNotificationBindingImpl;
import be.weltedex.databinding.ItemNotificationSettingBindingImpl;
import be.weltedex.databinding.ItemOriganisationsBindingImpl;
import be.weltedex.databinding.ItemPlacesOfInterestNoneBindingImpl;
import be.weltedex.databinding.ItemSchemeBindingImpl;
import be.weltedex.databinding.ItemTravelInformationBindingImpl;
import be.weltedex.databinding.MainActivityBindingImpl;
import be.weltedex.databinding.SheetPickAvatarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance shares the same static tables and each method depends
 * only on its arguments. The outer table is filled when this class is initialised. InnerBrLookup
 * and InnerLayoutIdLookup are separate nested classes, so each of their tables is filled only when
 * its own sKeys field is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make
   * its layout unreachable.
   */
  private static final int LAYOUT_ACCESSCHATFRAGMENT = 1;

  /**
   * Each further layout takes the next number up. The values only need to be distinct and
   * positive: they are read only as values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMANAGERUSERLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  /**
   * Worked example: the key R.layout.activity_web holds the value 4, so getDataBinder lands on
   * case 4 and accepts only the tag "layout/activity_web_0".
   */
  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_CHATMESSAGEFRAGMENT = 5;

  private static final int LAYOUT_CHATPROFILEFRAGMENT = 6;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 7;

  /**
   * Local numbers 8 through 14 cover the dialog_ layouts in the same order as their put calls
   * below.
   */
  private static final int LAYOUT_DIALOGCHANGELANGUAGE = 8;

  private static final int LAYOUT_DIALOGCHANGELANGUAGEITEM = 9;

  private static final int LAYOUT_DIALOGCHANGENAMEOREMAIL = 10;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 11;

  private static final int LAYOUT_DIALOGCONFIRMADDJOURNEY = 12;

  private static final int LAYOUT_DIALOGCONFIRMLOGOUT = 13;

  private static final int LAYOUT_DIALOGJOURNEYSETTING = 14;

  /**
   * The fragment_ layouts take 15 through 47, the item_ layouts take 48 through 65, and
   * main_activity and sheet_pick_avatar take 66 and 67.
   */
  private static final int LAYOUT_FRAGMENTACCOMMONDATION = 15;

  private static final int LAYOUT_FRAGMENTACCOMMONDATIONDETAIL = 16;

  private static final int LAYOUT_FRAGMENTAGENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 18;

  private static final int LAYOUT_FRAGMENTCONTACTS = 19;

  private static final int LAYOUT_FRAGMENTCREATENOTIFICATIONS = 20;

  private static final int LAYOUT_FRAGMENTDETAILORGANISATIONS = 21;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 22;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 24;

  private static final int LAYOUT_FRAGMENTJOURNEYCODE = 25;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL = 26;

  private static final int LAYOUT_FRAGMENTJOURNEYDESTINATIONS = 27;

  private static final int LAYOUT_FRAGMENTJOURNEYHOME = 28;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM = 29;

  private static final int LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM = 30;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBER = 31;

  private static final int LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL = 32;

  private static final int LAYOUT_FRAGMENTJOURNEYSLIST = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 34;

  /**
   * 36 is declared before its neighbour's 35. The numbers follow the order of the put calls in the
   * static block, where fragment_notification_setting is added before fragment_notifications, and
   * declaration order has no effect on any lookup.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 36;

  /**
   * Changing either of these two numbers is safe only if the new value is unused and above 0. Two
   * constants sharing a value would fail to compile, as duplicate case labels in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 35;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHISTORY = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSPENDING = 38;

  private static final int LAYOUT_FRAGMENTORGANISATIONS = 39;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWER = 40;

  private static final int LAYOUT_FRAGMENTPLACESOFINTEREST = 41;

  private static final int LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPROFILE = 43;

  private static final int LAYOUT_FRAGMENTSCHEME = 44;

  private static final int LAYOUT_FRAGMENTSCHEMEDAYITEM = 45;

  private static final int LAYOUT_FRAGMENTTRAVELINFORMATION = 46;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 47;

  /**
   * From this value up, every number belongs to an item_ layout until 65, so a new item layout
   * inserted in name order would shift all later numbers; appending at 68 avoids that.
   */
  private static final int LAYOUT_ITEMACCOMMODATION = 48;

  private static final int LAYOUT_ITEMCHATCONVERSATION = 49;

  private static final int LAYOUT_ITEMCONTACTS = 50;

  private static final int LAYOUT_ITEMDOCUMENT = 51;

  private static final int LAYOUT_ITEMDOCUMENTFILE = 52;

  private static final int LAYOUT_ITEMDRAWERMENU = 53;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILE = 54;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL = 55;

  private static final int LAYOUT_ITEMJOURNEYDESDETAILLINKS = 56;

  private static final int LAYOUT_ITEMJOURNEYMEMBER = 57;

  private static final int LAYOUT_ITEMJOURNEYSDESTINATION = 58;

  private static final int LAYOUT_ITEMMYJOURNEY = 59;

  private static final int LAYOUT_ITEMNOTIFICATION = 60;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 61;

  private static final int LAYOUT_ITEMORIGANISATIONS = 62;

  private static final int LAYOUT_ITEMPLACESOFINTERESTNONE = 63;

  private static final int LAYOUT_ITEMSCHEME = 64;

  private static final int LAYOUT_ITEMTRAVELINFORMATION = 65;

  /**
   * 66 is reached only through the key R.layout.main_activity, and its case accepts only
   * "layout/main_activity_0".
   */
  private static final int LAYOUT_MAINACTIVITY = 66;

  /**
   * 67 is both the highest local number and the count of layouts, matching the initial capacity of
   * this table and of InnerLayoutIdLookup.sKeys. A new layout would take 68. Both containers grow
   * on their own, so a stale capacity only affects sizing, not correctness.
   */
  private static final int LAYOUT_SHEETPICKAVATAR = 67;

  /**
   * Keys are Android layout resource ids, which need not be small or consecutive, and values are
   * the local numbers above. A SparseIntArray stores them without boxing, and the switch then
   * works on the dense range 1 through 67.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Each
    // R.layout id is a key exactly once; a repeated key would silently replace the earlier local
    // number, because put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_chat_fragment, LAYOUT_ACCESSCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_user_login, LAYOUT_ACTIVITYMANAGERUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_fragment, LAYOUT_CHATMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_profile_fragment, LAYOUT_CHATPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    // This layout and the next share a name prefix, but the keys are resource ids, so they get
    // separate entries with values 8 and 9 and cannot collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language, LAYOUT_DIALOGCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language_item, LAYOUT_DIALOGCHANGELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_name_or_email, LAYOUT_DIALOGCHANGENAMEOREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_add_journey, LAYOUT_DIALOGCONFIRMADDJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_logout, LAYOUT_DIALOGCONFIRMLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_journey_setting, LAYOUT_DIALOGJOURNEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accommondation, LAYOUT_FRAGMENTACCOMMONDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accommondation_detail, LAYOUT_FRAGMENTACCOMMONDATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_login, LAYOUT_FRAGMENTAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_notifications, LAYOUT_FRAGMENTCREATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_organisations, LAYOUT_FRAGMENTDETAILORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_code, LAYOUT_FRAGMENTJOURNEYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_destination_detail, LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_destinations, LAYOUT_FRAGMENTJOURNEYDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_home, LAYOUT_FRAGMENTJOURNEYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_home_menu_custom_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_home_menu_item, LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_member, LAYOUT_FRAGMENTJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_member_detail, LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journeys_list, LAYOUT_FRAGMENTJOURNEYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    // fragment_notification_setting is put before fragment_notifications, which is why it holds 35
    // and the next entry holds 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_history, LAYOUT_FRAGMENTNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_pending, LAYOUT_FRAGMENTNOTIFICATIONSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisations, LAYOUT_FRAGMENTORGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_viewer, LAYOUT_FRAGMENTPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_places_of_interest, LAYOUT_FRAGMENTPLACESOFINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_places_of_interest_detail, LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme, LAYOUT_FRAGMENTSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme_day_item, LAYOUT_FRAGMENTSCHEMEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_information, LAYOUT_FRAGMENTTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accommodation, LAYOUT_ITEMACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_file, LAYOUT_ITEMDOCUMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_menu, LAYOUT_ITEMDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_des_detail_file, LAYOUT_ITEMJOURNEYDESDETAILFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_des_detail_file_horizontal, LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_des_detail_links, LAYOUT_ITEMJOURNEYDESDETAILLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_member, LAYOUT_ITEMJOURNEYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journeys_destination, LAYOUT_ITEMJOURNEYSDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_journey, LAYOUT_ITEMMYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_origanisations, LAYOUT_ITEMORIGANISATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_places_of_interest_none, LAYOUT_ITEMPLACESOFINTERESTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheme, LAYOUT_ITEMSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_information, LAYOUT_ITEMTRAVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    // This is the last of 67 entries. A layout left out of this table makes the lookup return 0,
    // so getDataBinder answers null for it even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_pick_avatar, LAYOUT_SHEETPICKAVATAR);
  }

  /**
   * Builds the binding for one inflated root view. It reduces the resource id to a local number,
   * checks the view's tag against the single string that layout accepts, and constructs the
   * matching BindingImpl with the caller's component and view. It returns null for a resource id
   * not in INTERNAL_LAYOUT_ID_LOOKUP. It throws for a known layout whose tag is missing or
   * different, so a null result only ever means "not one of these 67 layouts".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_scheme gives 64. Any id that was never put in the table gives
    // the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are layouts handled here. A result of 0 skips straight to the null
    // return without reading the view at all, so for an unknown id the view may even be untagged.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches. It is typed Object, so the
      // equals calls below compare a String with it, and a tag that is not a String never matches.
      final Object tag = view.getTag();
      // A known layout with no tag is rejected here with a RuntimeException, before the switch,
      // instead of reaching a case and reporting an invalid tag of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0", construct the
      // binding on a match, otherwise throw IllegalArgumentException quoting the received tag. No
      // case falls through, because each one returns or throws. Every value in the table has a
      // case, so control passes the switch only if the table and the switch fall out of step.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSCHATFRAGMENT: {
          // Worked example: layoutId R.layout.access_chat_fragment gives 1. A view tagged
          // "layout/access_chat_fragment_0" yields an AccessChatFragmentBindingImpl, while any
          // other tag ends in the exception below.
          if ("layout/access_chat_fragment_0".equals(tag)) {
            return new AccessChatFragmentBindingImpl(component, view);
          }
          // The message quotes the received tag, which is how a mismatch shows up when the
          // requested layout id differs from the layout the view was inflated from.
          throw new IllegalArgumentException("The tag for access_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERUSERLOGIN: {
          if ("layout/activity_manager_user_login_0".equals(tag)) {
            return new ActivityManagerUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEFRAGMENT: {
          if ("layout/chat_message_fragment_0".equals(tag)) {
            return new ChatMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATPROFILEFRAGMENT: {
          if ("layout/chat_profile_fragment_0".equals(tag)) {
            return new ChatProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENT: {
          if ("layout/conversation_fragment_0".equals(tag)) {
            return new ConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
        }
        // dialog_change_language and the next case share a prefix, but equals compares whole
        // strings. A view tagged "layout/dialog_change_language_item_0", passed with
        // R.layout.dialog_change_language, is rejected by case 8.
        case  LAYOUT_DIALOGCHANGELANGUAGE: {
          if ("layout/dialog_change_language_0".equals(tag)) {
            return new DialogChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGELANGUAGEITEM: {
          if ("layout/dialog_change_language_item_0".equals(tag)) {
            return new DialogChangeLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGENAMEOREMAIL: {
          if ("layout/dialog_change_name_or_email_0".equals(tag)) {
            return new DialogChangeNameOrEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_name_or_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMADDJOURNEY: {
          if ("layout/dialog_confirm_add_journey_0".equals(tag)) {
            return new DialogConfirmAddJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_add_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMLOGOUT: {
          if ("layout/dialog_confirm_logout_0".equals(tag)) {
            return new DialogConfirmLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_logout is invalid. Received: " + tag);
        }
        // Case 14 is the last dialog_ layout. From case 15 on, the fragment_ layouts follow in the
        // same order as their put calls.
        case  LAYOUT_DIALOGJOURNEYSETTING: {
          if ("layout/dialog_journey_setting_0".equals(tag)) {
            return new DialogJourneySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_journey_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOMMONDATION: {
          if ("layout/fragment_accommondation_0".equals(tag)) {
            return new FragmentAccommondationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accommondation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOMMONDATIONDETAIL: {
          if ("layout/fragment_accommondation_detail_0".equals(tag)) {
            return new FragmentAccommondationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accommondation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTLOGIN: {
          if ("layout/fragment_agent_login_0".equals(tag)) {
            return new FragmentAgentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTDETAIL: {
          if ("layout/fragment_contact_detail_0".equals(tag)) {
            return new FragmentContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENOTIFICATIONS: {
          if ("layout/fragment_create_notifications_0".equals(tag)) {
            return new FragmentCreateNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILORGANISATIONS: {
          if ("layout/fragment_detail_organisations_0".equals(tag)) {
            return new FragmentDetailOrganisationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_organisations is invalid. Received: " + tag);
        }
        // fragment_document (22) and item_document (51) are different layouts with separate
        // numbers. A view from item_document passed with R.layout.fragment_document carries
        // "layout/item_document_0" and fails here.
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
          if ("layout/fragment_forgot_password_success_0".equals(tag)) {
            return new FragmentForgotPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYCODE: {
          if ("layout/fragment_journey_code_0".equals(tag)) {
            return new FragmentJourneyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYDESTINATIONDETAIL: {
          if ("layout/fragment_journey_destination_detail_0".equals(tag)) {
            return new FragmentJourneyDestinationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_destination_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYDESTINATIONS: {
          if ("layout/fragment_journey_destinations_0".equals(tag)) {
            return new FragmentJourneyDestinationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_destinations is invalid. Received: " + tag);
        }
        // The journey home layout and the two menu item layouts after it (29 and 30) each need
        // their own resource id and tag. A menu item view passed with
        // R.layout.fragment_journey_home fails this case.
        case  LAYOUT_FRAGMENTJOURNEYHOME: {
          if ("layout/fragment_journey_home_0".equals(tag)) {
            return new FragmentJourneyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYHOMEMENUCUSTOMITEM: {
          if ("layout/fragment_journey_home_menu_custom_item_0".equals(tag)) {
            return new FragmentJourneyHomeMenuCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_home_menu_custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYHOMEMENUITEM: {
          if ("layout/fragment_journey_home_menu_item_0".equals(tag)) {
            return new FragmentJourneyHomeMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_home_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYMEMBER: {
          if ("layout/fragment_journey_member_0".equals(tag)) {
            return new FragmentJourneyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYMEMBERDETAIL: {
          if ("layout/fragment_journey_member_detail_0".equals(tag)) {
            return new FragmentJourneyMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYSLIST: {
          if ("layout/fragment_journeys_list_0".equals(tag)) {
            return new FragmentJourneysListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journeys_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        // Cases are listed in ascending number, which is why case 36 follows case 35 even though
        // their constants are declared the other way round. The order of cases has no effect on
        // which one runs.
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSHISTORY: {
          if ("layout/fragment_notifications_history_0".equals(tag)) {
            return new FragmentNotificationsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSPENDING: {
          if ("layout/fragment_notifications_pending_0".equals(tag)) {
            return new FragmentNotificationsPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANISATIONS: {
          if ("layout/fragment_organisations_0".equals(tag)) {
            return new FragmentOrganisationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organisations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOVIEWER: {
          if ("layout/fragment_photo_viewer_0".equals(tag)) {
            return new FragmentPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACESOFINTEREST: {
          if ("layout/fragment_places_of_interest_0".equals(tag)) {
            return new FragmentPlacesOfInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places_of_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACESOFINTERESTDETAIL: {
          if ("layout/fragment_places_of_interest_detail_0".equals(tag)) {
            return new FragmentPlacesOfInterestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places_of_interest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEME: {
          if ("layout/fragment_scheme_0".equals(tag)) {
            return new FragmentSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEMEDAYITEM: {
          if ("layout/fragment_scheme_day_item_0".equals(tag)) {
            return new FragmentSchemeDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheme_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELINFORMATION: {
          if ("layout/fragment_travel_information_0".equals(tag)) {
            return new FragmentTravelInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLOGIN: {
          if ("layout/fragment_user_login_0".equals(tag)) {
            return new FragmentUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
        }
        // Case 48 starts the item_ layouts, which an adapter may bind many times over. Each call
        // constructs a new binding instance for the given view; nothing here caches one.
        case  LAYOUT_ITEMACCOMMODATION: {
          if ("layout/item_accommodation_0".equals(tag)) {
            return new ItemAccommodationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accommodation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONVERSATION: {
          if ("layout/item_chat_conversation_0".equals(tag)) {
            return new ItemChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTS: {
          if ("layout/item_contacts_0".equals(tag)) {
            return new ItemContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTFILE: {
          if ("layout/item_document_file_0".equals(tag)) {
            return new ItemDocumentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERMENU: {
          if ("layout/item_drawer_menu_0".equals(tag)) {
            return new ItemDrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_menu is invalid. Received: " + tag);
        }
        // The horizontal layout in the next case is separate, with its own number 55 and tag. A
        // view inflated from it cannot be bound under case 54.
        case  LAYOUT_ITEMJOURNEYDESDETAILFILE: {
          if ("layout/item_journey_des_detail_file_0".equals(tag)) {
            return new ItemJourneyDesDetailFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_des_detail_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYDESDETAILFILEHORIZONTAL: {
          if ("layout/item_journey_des_detail_file_horizontal_0".equals(tag)) {
            return new ItemJourneyDesDetailFileHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_des_detail_file_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYDESDETAILLINKS: {
          if ("layout/item_journey_des_detail_links_0".equals(tag)) {
            return new ItemJourneyDesDetailLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_des_detail_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYMEMBER: {
          if ("layout/item_journey_member_0".equals(tag)) {
            return new ItemJourneyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYSDESTINATION: {
          if ("layout/item_journeys_destination_0".equals(tag)) {
            return new ItemJourneysDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journeys_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYJOURNEY: {
          if ("layout/item_my_journey_0".equals(tag)) {
            return new ItemMyJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // item_notification_setting (61) and fragment_notification_setting (35) end in the same
        // words but are separate layouts. Each tag includes its full name, so neither tag matches
        // the other's case.
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORIGANISATIONS: {
          if ("layout/item_origanisations_0".equals(tag)) {
            return new ItemOriganisationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_origanisations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACESOFINTERESTNONE: {
          if ("layout/item_places_of_interest_none_0".equals(tag)) {
            return new ItemPlacesOfInterestNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places_of_interest_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEME: {
          if ("layout/item_scheme_0".equals(tag)) {
            return new ItemSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELINFORMATION: {
          if ("layout/item_travel_information_0".equals(tag)) {
            return new ItemTravelInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        // Case 67 is the highest local number. A new layout needs its constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and an entry in InnerLayoutIdLookup, or one of
        // the lookups will disagree.
        case  LAYOUT_SHEETPICKAVATAR: {
          if ("layout/sheet_pick_avatar_0".equals(tag)) {
            return new SheetPickAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_pick_avatar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because a known id always
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. It checks its inputs like the single-view method, but it has no case for
   * any local number, so every path either throws or returns null. None of these 67 layouts is
   * bound through an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed, so the index below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method; unknown ids get 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the tags from views[1] onward are never read. For
      // a known id, views[0] must be non-null because getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag also end here, so every array input that does not throw gets null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/main_activity_0" gives
   * R.layout.main_activity. A null or unknown tag gives 0, so callers read 0 as "no layout", the
   * same meaning 0 has in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would simply return null for a null key. Returning early also keeps a null tag
    // from initialising InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills all 67
    // entries; later calls only look up. Matching is by exact string, so any difference in case,
    // prefix or suffix is a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value is present. A miss gives 0 rather than a NullPointerException from
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Worked examples: 0 gives "_all",
   * 21 gives "onClick" and 27 gives "userViewModel". Any id outside 0 through 27, including
   * negative ones, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its 28 names. The String is returned
    // exactly as stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: the androidx base adapters mapper and
   * the mapper in com.chad.library. Each call builds a new list holding new mapper instances, so a
   * caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Another dependency only needs another add, since
    // ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Callers receive the mappers in the order of these adds; this class never reads the list
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Nothing here merges the dependency mappers' tables into this one's; they are only returned.
    return result;
  }

  /**
   * Keeps the variable-name table in its own nested class, so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 27 without gaps, so a capacity of 28 is exact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 maps to "_all". The other 27 names take ids 1 through 27 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "collapseIconColor");
      sKeys.put(3, "colorScheme");
      sKeys.put(4, "currentLanguageName");
      sKeys.put(5, "data");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "inputHint");
      sKeys.put(8, "inputValue");
      sKeys.put(9, "isAgent");
      sKeys.put(10, "isCanDelete");
      sKeys.put(11, "isExistAds");
      sKeys.put(12, "isTravelerAgentLogin");
      sKeys.put(13, "isTravelerReceiverEmail");
      sKeys.put(14, "isUsingEmail");
      sKeys.put(15, "journey");
      sKeys.put(16, "menu");
      sKeys.put(17, "moreColor");
      sKeys.put(18, "name");
      sKeys.put(19, "notification");
      sKeys.put(20, "notify");
      sKeys.put(21, "onClick");
      sKeys.put(22, "schemeColor");
      sKeys.put(23, "title");
      sKeys.put(24, "travelEmail");
      sKeys.put(25, "travelName");
      sKeys.put(26, "user");
      // 27 is the highest id, so convertBrIdToString(28) or any larger id returns null.
      sKeys.put(27, "userViewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It sits in a nested class, so it is built on the first
   * lookup with a non-null tag rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 67 equals the entry count. HashMap resizes past its load factor, so the number is a
     * sizing hint rather than a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is exactly the string that the matching getDataBinder case accepts. Worked
      // example: "layout/access_chat_fragment_0" gives R.layout.access_chat_fragment, whose local
      // number is 1 and whose case accepts that same tag.
      sKeys.put("layout/access_chat_fragment_0", be.weltedex.R.layout.access_chat_fragment);
      sKeys.put("layout/activity_manager_user_login_0", be.weltedex.R.layout.activity_manager_user_login);
      sKeys.put("layout/activity_splash_0", be.weltedex.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", be.weltedex.R.layout.activity_web);
      sKeys.put("layout/chat_message_fragment_0", be.weltedex.R.layout.chat_message_fragment);
      sKeys.put("layout/chat_profile_fragment_0", be.weltedex.R.layout.chat_profile_fragment);
      sKeys.put("layout/conversation_fragment_0", be.weltedex.R.layout.conversation_fragment);
      sKeys.put("layout/dialog_change_language_0", be.weltedex.R.layout.dialog_change_language);
      sKeys.put("layout/dialog_change_language_item_0", be.weltedex.R.layout.dialog_change_language_item);
      sKeys.put("layout/dialog_change_name_or_email_0", be.weltedex.R.layout.dialog_change_name_or_email);
      sKeys.put("layout/dialog_change_password_0", be.weltedex.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_confirm_add_journey_0", be.weltedex.R.layout.dialog_confirm_add_journey);
      sKeys.put("layout/dialog_confirm_logout_0", be.weltedex.R.layout.dialog_confirm_logout);
      sKeys.put("layout/dialog_journey_setting_0", be.weltedex.R.layout.dialog_journey_setting);
      sKeys.put("layout/fragment_accommondation_0", be.weltedex.R.layout.fragment_accommondation);
      sKeys.put("layout/fragment_accommondation_detail_0", be.weltedex.R.layout.fragment_accommondation_detail);
      sKeys.put("layout/fragment_agent_login_0", be.weltedex.R.layout.fragment_agent_login);
      sKeys.put("layout/fragment_contact_detail_0", be.weltedex.R.layout.fragment_contact_detail);
      sKeys.put("layout/fragment_contacts_0", be.weltedex.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_create_notifications_0", be.weltedex.R.layout.fragment_create_notifications);
      sKeys.put("layout/fragment_detail_organisations_0", be.weltedex.R.layout.fragment_detail_organisations);
      sKeys.put("layout/fragment_document_0", be.weltedex.R.layout.fragment_document);
      sKeys.put("layout/fragment_forgot_password_0", be.weltedex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_success_0", be.weltedex.R.layout.fragment_forgot_password_success);
      sKeys.put("layout/fragment_journey_code_0", be.weltedex.R.layout.fragment_journey_code);
      sKeys.put("layout/fragment_journey_destination_detail_0", be.weltedex.R.layout.fragment_journey_destination_detail);
      sKeys.put("layout/fragment_journey_destinations_0", be.weltedex.R.layout.fragment_journey_destinations);
      sKeys.put("layout/fragment_journey_home_0", be.weltedex.R.layout.fragment_journey_home);
      sKeys.put("layout/fragment_journey_home_menu_custom_item_0", be.weltedex.R.layout.fragment_journey_home_menu_custom_item);
      sKeys.put("layout/fragment_journey_home_menu_item_0", be.weltedex.R.layout.fragment_journey_home_menu_item);
      sKeys.put("layout/fragment_journey_member_0", be.weltedex.R.layout.fragment_journey_member);
      sKeys.put("layout/fragment_journey_member_detail_0", be.weltedex.R.layout.fragment_journey_member_detail);
      sKeys.put("layout/fragment_journeys_list_0", be.weltedex.R.layout.fragment_journeys_list);
      sKeys.put("layout/fragment_notification_detail_0", be.weltedex.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_setting_0", be.weltedex.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notifications_0", be.weltedex.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_history_0", be.weltedex.R.layout.fragment_notifications_history);
      sKeys.put("layout/fragment_notifications_pending_0", be.weltedex.R.layout.fragment_notifications_pending);
      sKeys.put("layout/fragment_organisations_0", be.weltedex.R.layout.fragment_organisations);
      sKeys.put("layout/fragment_photo_viewer_0", be.weltedex.R.layout.fragment_photo_viewer);
      sKeys.put("layout/fragment_places_of_interest_0", be.weltedex.R.layout.fragment_places_of_interest);
      sKeys.put("layout/fragment_places_of_interest_detail_0", be.weltedex.R.layout.fragment_places_of_interest_detail);
      sKeys.put("layout/fragment_profile_0", be.weltedex.R.layout.fragment_profile);
      sKeys.put("layout/fragment_scheme_0", be.weltedex.R.layout.fragment_scheme);
      sKeys.put("layout/fragment_scheme_day_item_0", be.weltedex.R.layout.fragment_scheme_day_item);
      sKeys.put("layout/fragment_travel_information_0", be.weltedex.R.layout.fragment_travel_information);
      sKeys.put("layout/fragment_user_login_0", be.weltedex.R.layout.fragment_user_login);
      sKeys.put("layout/item_accommodation_0", be.weltedex.R.layout.item_accommodation);
      sKeys.put("layout/item_chat_conversation_0", be.weltedex.R.layout.item_chat_conversation);
      sKeys.put("layout/item_contacts_0", be.weltedex.R.layout.item_contacts);
      sKeys.put("layout/item_document_0", be.weltedex.R.layout.item_document);
      sKeys.put("layout/item_document_file_0", be.weltedex.R.layout.item_document_file);
      sKeys.put("layout/item_drawer_menu_0", be.weltedex.R.layout.item_drawer_menu);
      sKeys.put("layout/item_journey_des_detail_file_0", be.weltedex.R.layout.item_journey_des_detail_file);
      sKeys.put("layout/item_journey_des_detail_file_horizontal_0", be.weltedex.R.layout.item_journey_des_detail_file_horizontal);
      sKeys.put("layout/item_journey_des_detail_links_0", be.weltedex.R.layout.item_journey_des_detail_links);
      sKeys.put("layout/item_journey_member_0", be.weltedex.R.layout.item_journey_member);
      sKeys.put("layout/item_journeys_destination_0", be.weltedex.R.layout.item_journeys_destination);
      sKeys.put("layout/item_my_journey_0", be.weltedex.R.layout.item_my_journey);
      sKeys.put("layout/item_notification_0", be.weltedex.R.layout.item_notification);
      sKeys.put("layout/item_notification_setting_0", be.weltedex.R.layout.item_notification_setting);
      sKeys.put("layout/item_origanisations_0", be.weltedex.R.layout.item_origanisations);
      sKeys.put("layout/item_places_of_interest_none_0", be.weltedex.R.layout.item_places_of_interest_none);
      sKeys.put("layout/item_scheme_0", be.weltedex.R.layout.item_scheme);
      sKeys.put("layout/item_travel_information_0", be.weltedex.R.layout.item_travel_information);
      sKeys.put("layout/main_activity_0", be.weltedex.R.layout.main_activity);
      // This is the last of 67 entries. A layout present in the switch but missing here would
      // still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/sheet_pick_avatar_0", be.weltedex.R.layout.sheet_pick_avatar);
    }
  }
}
