package be.weltedex;

public final class BuildConfig {
   public static final String APPLICATION_ID = "be.weltedex.premium_silver";

   public static final String BASE_URL = "https://api.example/";

   public static final String BUILD_TYPE = "release";

   public static final boolean DEBUG = false;

   public static final String FLAVOR = "ibizaTailor";

   public static final boolean IS_TEMPLATE = true;

   public static final String SOCKET_URL = "https://socket.api.example/";

   public static final int VERSION_CODE = 117;

   public static final String VERSION_NAME = "1.6.48";

   public static final String WORK_SPACE_ID = "YOUR_WORK_SPACE_ID";

   public static final String WORK_SPACE_TOKEN = "YOUR_WORK_SPACE_TOKEN";

}
