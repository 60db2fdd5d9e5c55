/*
 * Supplies a fixed list of cities, each an int id and a display name, sorted by name with a prompt
 * entry in front, and lets callers find a city by string id or by its position in that list.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;

public class City {
    public int id = 0;
    public String name;

    public City() {
    }

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static ArrayList<City> getCities() {
        // A new list is built on every call through an anonymous ArrayList subclass, so callers
        // may modify the result without affecting later calls.
        ArrayList<City> cities = new ArrayList() {
            {
                add(new City(1, "Alexandria"));
                add(new City(2, "Ismailia"));
                add(new City(3, "Aswan"));
                add(new City(4, "Asyut"));
                add(new City(5, "Luxor"));
                add(new City(6, "Red Sea"));
                add(new City(7, "Beheira"));
                add(new City(8, "Beni Suef"));
                add(new City(9, "Port Said"));
                add(new City(10, "South Sinai"));
                add(new City(11, "Giza"));
                add(new City(12, "Dakahlia"));
                add(new City(13, "Damietta"));
                add(new City(14, "Sohag"));
                add(new City(15, "Suez"));
                add(new City(16, "Sharqia"));
                add(new City(17, "North Sinai"));
                add(new City(18, "Gharbia"));
                add(new City(19, "Fayoum"));
                add(new City(20, "Cairo"));
                add(new City(21, "Qalyubia"));
                add(new City(22, "Qena"));
                add(new City(23, "Kafr el-Sheikh"));
                add(new City(24, "Matruh"));
                add(new City(25, "Monufia"));
                add(new City(26, "Minya"));
                add(new City(27, "New Valley"));
            }
        };
        // Sorting happens before the prompt entry with id -1 is inserted at index 0, so the prompt
        // always stays first and every real city shifts one place; Cairo, id 20, ends at index 6
        // after Alexandria, Aswan, Asyut, Beheira and Beni Suef.
        Collections.sort(cities, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
        cities.add(0, new City(-1, "Select your City"));
        return cities;
    }

    /**
     * Compares the string id against each getIdValue text, so "20" yields Cairo; a null or
     * unmatched id falls back to the prompt entry at index 0.
     */
    public static City getCity(String id) {
        if (id != null) {
            for (City city : getCities()) {
                if (id.equals(city.getIdValue())) {
                    return city;
                }
            }
        }
        return getCities().get(0);
    }

    public static int getCityIndex(int id) {
        // Searches the sorted list including the prompt, so getCityIndex(20) returns 6 and
        // getCityIndex(-1) returns 0.
        for (int i = 0; i < getCities().size(); i++) {
            if (getCities().get(i).getId() == id) {
                return i;
            }
        }
        return 1;
    }

    public int getId() {
        return this.id;
    }

    public String getIdValue() {
        return this.id + "";
    }

    public String getName() {
        return this.name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
