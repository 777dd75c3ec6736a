/*
 * Holds workspace branding settings that Gson fills from a JSON response, with each SerializedName
 * tying a snake_case JSON key to one property. Apart from the Int id, every value is a nullable
 * String, grouped by screen: login, journey code, journeys list, homepage, journey pages, menu,
 * settings and chat. Colours, logos, images and texts stay raw strings, with no parsing or checks
 * here.
 */
package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties except journeyPagesColorBackground and journeyPagesColorText default to null, so
 * Kotlin callers must pass those two and Kotlin generates no no-argument constructor. Serializable
 * lets an instance go through Java serialization whole, and the Int and String values it holds are
 * serializable.
 */
data class WorkSpaceSetting (
    @SerializedName("id")
    val id : Int? = null,

    @SerializedName("login_logo")
    val loginLogo : String? = null,

    @SerializedName("login_welcome_text")
    val loginWelcomeText : String? = null,

    @SerializedName("login_color_block")
    val loginColorBlock : String? = null,

    @SerializedName("login_color_text")
    val loginColorText : String? = null,

    @SerializedName("login_image")
    val loginImage : String? = null,


    @SerializedName("journey_code_logo")
    val journeyCodeLogo : String? = null,

    @SerializedName("journey_code_text")
    val journeyCodeText : String? = null,

    @SerializedName("journey_code_color_block")
    val journeyCodeColorBlock : String? = null,

    @SerializedName("journey_code_color_text")
    val journeyCodeColorText : String? = null,

    @SerializedName("journey_code_image")
    val journeyCodeImage : String? = null,


    @SerializedName("journeys_color_block")
    val journeysColorBlock : String? = null,


    @SerializedName("homepage_color_icons")
    val homepageColorIcons : String? = null,


    @SerializedName("journey_pages_color_block_period")
    val journeyPagesColorBlockPeriod : String? = null,

    @SerializedName("journey_pages_color_block_attachment")
    val journeyPagesColorBlockAttachment : String? = null,

    @SerializedName("journey_pages_color_block_phone")
    val journeyPagesColorBlockPhone : String? = null,


    @SerializedName("menu_logo")
    val menuLogo : String? = null,

    @SerializedName("menu_color_icons")
    val menuColorIcons : String? = null,



    @SerializedName("settings_logo")
    val settingsLogo : String? = null,

    @SerializedName("settings_color_words")
    val settingsColorWords : String? = null,

    @SerializedName("settings_company_name")
    val settingsCompanyName : String? = null,


    @SerializedName("chat_color_text_left")
    val chatColorTextLeft : String? = null,

    @SerializedName("chat_color_text_right")
    val chatColorTextRight : String? = null,

    @SerializedName("chat_color_button_send")
    val chatColorButtonSend : String? = null,


    @SerializedName("journey_pages_color_background")
    val journeyPagesColorBackground : String?,

    @SerializedName("journey_pages_color_text")
    val journeyPagesColorText : String?,



) : Serializable
