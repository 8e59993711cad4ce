// Stand-in for the weather API (the forecast.json endpoint of weatherapi.com) that unnamed.WeatherLoader asks.
package stubs.weather;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * A local HTTP server on 127.0.0.1 and a free port answering GET /forecast.json?q=LAT,LON&days=N&aqi=yes&alerts=yes
 * in the shape of weatherapi.com's forecast.json. The forecast is computed from the asked coordinates and the date:
 * the zone is the whole-hour Etc/GMT zone of the longitude, sun times follow the solar declination, moon phase the
 * synodic month, and temperatures, clouds, rain, wind and air quality come from the latitude, the season and a
 * generator seeded with the place and the day, so the same place and day always get the same forecast.
 *
 * Point the app at it with the system property ilock.weather.url set to url(); run main() to start it alone.
 */
public final class WeatherServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final double SYNODIC_MONTH = 29.530588853;
    private static final long NEW_MOON_2000 = Instant.parse("2000-01-06T18:14:00Z").getEpochSecond();

    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static WeatherServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", WeatherServer::handle);
        server.start();
        return new WeatherServer(server);
    }

    /** The base URL; the app asks url() + "/forecast.json". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = start();
        System.out.println("-Dilock.weather.url=" + server.url());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status;
        JsonObject body;
        double[] place = parsePlace(query.get("q"));
        // This stub ignores the key parameter; weatherapi.com answers 401 with error 1002 when no
        // key is given.
        if (!exchange.getRequestURI().getPath().endsWith("/forecast.json")) {
            status = 404;
            body = error(1005, "API request url is invalid.");
        } else if (place == null) {
            status = 400;
            body = error(1006, "No matching location found.");
        } else {
            status = 200;
            int days = 1;
            try {
                days = Math.max(1, Math.min(14, Integer.parseInt(query.getOrDefault("days", "1"))));
            } catch (NumberFormatException ignored) {
                // weatherapi answers one day for a bad days value too
            }
            body = forecast(query.get("q").trim(), place[0], place[1], days,
                    "yes".equals(query.get("aqi")), "yes".equals(query.get("alerts")), Instant.now());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * Only a "lat,lon" pair is understood here; weatherapi.com also takes place names, postcodes
     * and IP addresses in q, which this stub rejects with error 1006.
     */
    private static double[] parsePlace(String q) {
        if (q == null) {
            return null;
        }
        String[] parts = q.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lon = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[]{lat, lon} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", inner);
        return body;
    }

    /** The whole forecast for a place at a moment. */
    static JsonObject forecast(String name, double lat, double lon, int days, boolean aqi, boolean alerts, Instant now) {
        ZoneId zone = zoneOf(lon);
        ZonedDateTime local = now.atZone(zone);
        JsonObject location = new JsonObject();
        location.addProperty("name", name);
        // Left empty here; weatherapi.com fills region and country from its place lookup.
        location.addProperty("region", "");
        location.addProperty("country", "");
        location.addProperty("lat", round(lat, 2));
        location.addProperty("lon", round(lon, 2));
        location.addProperty("tz_id", zone.getId());
        location.addProperty("localtime_epoch", now.getEpochSecond());
        location.addProperty("localtime", local.format(DATE_TIME));

        JsonArray forecastDays = new JsonArray();
        for (int i = 0; i < days; i++) {
            forecastDays.add(day(lat, lon, zone, local.toLocalDate().plusDays(i), now));
        }
        JsonObject forecast = new JsonObject();
        forecast.add("forecastday", forecastDays);

        JsonObject body = new JsonObject();
        body.add("location", location);
        body.add("current", current(lat, lon, zone, local, now, aqi));
        body.add("forecast", forecast);
        if (alerts) {
            JsonObject alert = new JsonObject();
            // Always an empty list here; weatherapi.com fills it with the government alerts in
            // force for the place.
            alert.add("alert", new JsonArray());
            body.add("alerts", alert);
        }
        return body;
    }

    /** The day's weather drawn from the place, the season and a generator seeded with both. */
    private static final class DayWeather {
        final double avgTemp;
        final double range;
        final int cloud;
        final int chance;
        final double maxWind;
        final int windDegree;
        final int humidity;
        final double pm25;
        final Random random;

        DayWeather(double lat, double lon, LocalDate date) {
            random = new Random(Math.round(lat * 100) * 1_000_003L + Math.round(lon * 100) * 7919L + date.toEpochDay());
            // warmest about 19 July in the north and 19 January in the south
            double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 200) / 365.0) * Math.signum(lat);
            avgTemp = 28 - 0.45 * Math.abs(lat) + 0.3 * Math.abs(lat) * season + random.nextGaussian() * 3;
            range = 6 + random.nextDouble() * 5;
            cloud = random.nextInt(101);
            chance = cloud > 70 ? 40 + random.nextInt(61) : cloud > 40 ? random.nextInt(40) : 0;
            maxWind = 5 + random.nextDouble() * 30;
            windDegree = random.nextInt(360);
            humidity = 35 + cloud / 2 + random.nextInt(15);
            pm25 = 3 + random.nextDouble() * 45;
        }

        double temperatureAt(double hour) {
            // coldest near 03:00, warmest near 15:00
            return avgTemp - range / 2 * Math.cos(2 * Math.PI * (hour - 3) / 24);
        }

        boolean snow() {
            return avgTemp < 1;
        }

        int conditionCode() {
            if (chance >= 70) {
                return snow() ? (chance >= 90 ? 1219 : 1213) : (chance >= 90 ? 1195 : 1183);
            }
            if (chance >= 40) {
                return snow() ? 1066 : 1063;
            }
            return cloud > 85 ? 1009 : cloud > 55 ? 1006 : cloud > 20 ? 1003 : 1000;
        }
    }

    private static JsonObject condition(int code, boolean isDay) {
        String text;
        switch (code) {
            case 1000: text = isDay ? "Sunny" : "Clear"; break;
            case 1003: text = "Partly cloudy"; break;
            case 1006: text = "Cloudy"; break;
            case 1009: text = "Overcast"; break;
            case 1063: text = "Patchy rain possible"; break;
            case 1066: text = "Patchy snow possible"; break;
            case 1183: text = "Light rain"; break;
            case 1195: text = "Heavy rain"; break;
            case 1213: text = "Light snow"; break;
            default: text = "Moderate snow"; break;
        }
        JsonObject condition = new JsonObject();
        condition.addProperty("text", text);
        // weatherapi.com gives a CDN URL numbered by its own icon list, not by the condition code;
        // this stub gives a bare path with the code.
        condition.addProperty("icon", "64x64/" + (isDay ? "day" : "night") + "/" + code + ".png");
        condition.addProperty("code", code);
        return condition;
    }

    /** Sunrise and sunset as local hours of the day, from the solar declination; clamped near the poles. */
    private static double[] sunHours(double lat, double lon, ZoneId zone, LocalDate date) {
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0));
        double cosHour = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHour)))) / 15;
        halfDay = Math.max(0.25, Math.min(11.75, halfDay));
        double zoneHours = zone.getRules().getOffset(date.atStartOfDay()).getTotalSeconds() / 3600.0;
        double noon = 12 + (zoneHours * 15 - lon) / 15;
        return new double[]{Math.max(0.05, noon - halfDay), Math.min(23.95, noon + halfDay)};
    }

    private static String clock(double hour) {
        double wrapped = ((hour % 24) + 24) % 24;
        int minutes = (int) Math.round(wrapped * 60) % (24 * 60);
        return LocalTime.of(minutes / 60, minutes % 60).format(CLOCK);
    }

    private static double moonAge(Instant instant) {
        double days = (instant.getEpochSecond() - NEW_MOON_2000) / 86400.0;
        return ((days % SYNODIC_MONTH) + SYNODIC_MONTH) % SYNODIC_MONTH;
    }

    private static String moonPhase(double age) {
        String[] names = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous",
                "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"};
        return names[(int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8];
    }

    private static JsonObject day(double lat, double lon, ZoneId zone, LocalDate date, Instant now) {
        DayWeather weather = new DayWeather(lat, lon, date);
        double[] sun = sunHours(lat, lon, zone, date);
        ZonedDateTime midnight = date.atStartOfDay(zone);
        double nowHour = (now.getEpochSecond() - midnight.toEpochSecond()) / 3600.0;
        double uv = round(Math.max(0, (12 - Math.abs(lat) / 8) * (1 - weather.cloud / 150.0)), 1);

        JsonObject day = new JsonObject();
        double max = weather.temperatureAt(15);
        double min = weather.temperatureAt(3);
        day.addProperty("maxtemp_c", round(max, 1));
        day.addProperty("maxtemp_f", round(fahrenheit(max), 1));
        day.addProperty("mintemp_c", round(min, 1));
        day.addProperty("mintemp_f", round(fahrenheit(min), 1));
        day.addProperty("avgtemp_c", round(weather.avgTemp, 1));
        day.addProperty("avgtemp_f", round(fahrenheit(weather.avgTemp), 1));
        day.addProperty("maxwind_kph", round(weather.maxWind, 1));
        day.addProperty("maxwind_mph", round(weather.maxWind * 0.621371, 1));
        day.addProperty("totalprecip_mm", round(weather.chance >= 40 ? weather.chance / 10.0 : 0, 1));
        day.addProperty("avghumidity", weather.humidity);
        day.addProperty("daily_will_it_rain", !weather.snow() && weather.chance >= 40 ? 1 : 0);
        day.addProperty("daily_chance_of_rain", weather.snow() ? 0 : weather.chance);
        day.addProperty("daily_will_it_snow", weather.snow() && weather.chance >= 40 ? 1 : 0);
        day.addProperty("daily_chance_of_snow", weather.snow() ? weather.chance : 0);
        day.add("condition", condition(weather.conditionCode(), true));
        day.addProperty("uv", uv);

        // the moon rises about 50 minutes later each day: at sunrise at new moon, at sunset at full moon
        double age = moonAge(midnight.plusHours(12).toInstant());
        double moonrise = sun[0] + age / SYNODIC_MONTH * 24.8;
        double moonset = moonrise + 12.4;
        boolean today = nowHour >= 0 && nowHour < 24;
        JsonObject astro = new JsonObject();
        astro.addProperty("sunrise", clock(sun[0]));
        astro.addProperty("sunset", clock(sun[1]));
        astro.addProperty("moonrise", clock(moonrise));
        astro.addProperty("moonset", clock(moonset));
        astro.addProperty("moon_phase", moonPhase(age));
        astro.addProperty("moon_illumination", Math.round((1 - Math.cos(2 * Math.PI * age / SYNODIC_MONTH)) / 2 * 100));
        astro.addProperty("is_moon_up", today && up(nowHour, moonrise % 24, moonset % 24) ? 1 : 0);
        astro.addProperty("is_sun_up", today && nowHour >= sun[0] && nowHour < sun[1] ? 1 : 0);

        JsonArray hours = new JsonArray();
        for (int h = 0; h < 24; h++) {
            ZonedDateTime time = midnight.plusHours(h);
            boolean isDay = h + 0.5 >= sun[0] && h + 0.5 < sun[1];
            double temp = weather.temperatureAt(h);
            double wind = weather.maxWind * (0.5 + 0.5 * Math.sin(Math.PI * h / 24));
            // Hours carry fewer fields than weatherapi.com's, which also give feels-like,
            // pressure, wind direction and will_it_rain/will_it_snow.
            JsonObject hour = new JsonObject();
            hour.addProperty("time_epoch", time.toEpochSecond());
            hour.addProperty("time", time.format(DATE_TIME));
            hour.addProperty("temp_c", round(temp, 1));
            hour.addProperty("temp_f", round(fahrenheit(temp), 1));
            hour.addProperty("is_day", isDay ? 1 : 0);
            hour.add("condition", condition(weather.conditionCode(), isDay));
            hour.addProperty("wind_kph", round(wind, 1));
            hour.addProperty("wind_degree", weather.windDegree);
            hour.addProperty("humidity", weather.humidity);
            hour.addProperty("cloud", weather.cloud);
            hour.addProperty("chance_of_rain", weather.snow() ? 0 : weather.chance);
            hour.addProperty("chance_of_snow", weather.snow() ? weather.chance : 0);
            hour.addProperty("uv", isDay ? uv : 0);
            hours.add(hour);
        }

        JsonObject forecastDay = new JsonObject();
        forecastDay.addProperty("date", date.format(DATE));
        forecastDay.addProperty("date_epoch", date.atStartOfDay(ZoneId.of("UTC")).toEpochSecond());
        forecastDay.add("day", day);
        forecastDay.add("astro", astro);
        forecastDay.add("hour", hours);
        return forecastDay;
    }

    private static boolean up(double hour, double rise, double set) {
        return rise < set ? hour >= rise && hour < set : hour >= rise || hour < set;
    }

    private static JsonObject current(double lat, double lon, ZoneId zone, ZonedDateTime local, Instant now, boolean aqi) {
        LocalDate date = local.toLocalDate();
        DayWeather weather = new DayWeather(lat, lon, date);
        double[] sun = sunHours(lat, lon, zone, date);
        double hour = local.getHour() + local.getMinute() / 60.0;
        boolean isDay = hour >= sun[0] && hour < sun[1];
        double temp = weather.temperatureAt(hour);
        double wind = weather.maxWind * (0.5 + 0.5 * Math.sin(Math.PI * hour / 24));
        double feelsLike = temp < 10 ? temp - wind / 10 : temp + (weather.humidity > 70 ? 1.5 : 0);
        double uv = isDay ? round(Math.max(0, (12 - Math.abs(lat) / 8) * (1 - weather.cloud / 150.0)), 1) : 0;
        double precip = weather.chance >= 70 ? round(weather.chance / 40.0, 1) : 0;
        int pressure = 1000 + weather.random.nextInt(30);

        JsonObject current = new JsonObject();
        current.addProperty("last_updated_epoch", now.getEpochSecond() / 900 * 900);
        current.addProperty("last_updated", LocalDateTime.ofInstant(Instant.ofEpochSecond(now.getEpochSecond() / 900 * 900), zone).format(DATE_TIME));
        current.addProperty("temp_c", round(temp, 1));
        current.addProperty("temp_f", round(fahrenheit(temp), 1));
        current.addProperty("is_day", isDay ? 1 : 0);
        current.add("condition", condition(weather.conditionCode(), isDay));
        current.addProperty("wind_kph", round(wind, 1));
        current.addProperty("wind_mph", round(wind * 0.621371, 1));
        current.addProperty("wind_degree", weather.windDegree);
        current.addProperty("wind_dir", compass(weather.windDegree));
        current.addProperty("pressure_mb", pressure);
        current.addProperty("pressure_in", round(pressure * 0.02953, 2));
        current.addProperty("precip_mm", precip);
        current.addProperty("precip_in", round(precip / 25.4, 2));
        current.addProperty("humidity", weather.humidity);
        current.addProperty("cloud", weather.cloud);
        current.addProperty("feelslike_c", round(feelsLike, 1));
        current.addProperty("feelslike_f", round(fahrenheit(feelsLike), 1));
        current.addProperty("vis_km", weather.chance >= 70 ? 5.0 : 10.0);
        current.addProperty("vis_miles", weather.chance >= 70 ? 3.0 : 6.0);
        current.addProperty("uv", uv);
        current.addProperty("gust_kph", round(wind * 1.4, 1));
        current.addProperty("gust_mph", round(wind * 1.4 * 0.621371, 1));
        if (aqi) {
            double pm25 = weather.pm25;
            JsonObject air = new JsonObject();
            air.addProperty("co", round(150 + pm25 * 8, 1));
            air.addProperty("no2", round(pm25 * 0.9, 1));
            air.addProperty("o3", round(40 + weather.cloud * 0.3, 1));
            air.addProperty("so2", round(pm25 * 0.2, 1));
            air.addProperty("pm2_5", round(pm25, 1));
            air.addProperty("pm10", round(pm25 * 1.6, 1));
            air.addProperty("us-epa-index", pm25 <= 12 ? 1 : pm25 <= 35.4 ? 2 : pm25 <= 55.4 ? 3 : pm25 <= 150.4 ? 4 : pm25 <= 250.4 ? 5 : 6);
            air.addProperty("gb-defra-index", Math.min(10, 1 + (int) (pm25 / 12)));
            current.add("air_quality", air);
        }
        return current;
    }

    /** The whole-hour zone of a longitude; Etc/GMT ids count the other way round (Etc/GMT-2 is UTC+2). */
    private static ZoneId zoneOf(double lon) {
        int offset = (int) Math.round(lon / 15);
        return ZoneId.of(offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));
    }

    private static String compass(int degree) {
        String[] points = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return points[(int) Math.round(degree / 22.5) % 16];
    }

    private static double fahrenheit(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }
}
