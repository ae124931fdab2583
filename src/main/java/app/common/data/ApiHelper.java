package app.common.data;

// Only a field type of AppConfig (sessionHelper, dmtHelper); nothing implements or calls it.
public interface ApiHelper {
}
