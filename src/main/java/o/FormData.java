/*
 * Holds form values as public string fields and turns them into a name-to-value map. Each
 * FormField annotation supplies the key that toMap uses in place of the Java field name.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormData implements Serializable {
    @FormField(name = "api_password")
    public String apiPassword = null;
    @FormField(name = "id")
    public String id = null;
    @FormField(name = "kwota")
    public String amount = null;
    @FormField(name = "opis")
    public String description = null;
    @FormField(name = "crc")
    public String crc = null;
    @FormField(name = "md5sum")
    public String md5sum = null;
    @FormField(name = "online")
    public String online = null;
    @FormField(name = "kanal")
    public String channel = null;
    @FormField(name = "grupa")
    public String group = null;
    @FormField(name = "wyn_url")
    public String resultUrl = null;
    @FormField(name = "wyn_email")
    public String resultEmail = null;
    @FormField(name = "opis_sprzed")
    public String saleDescription = null;
    @FormField(name = "opis_dodatkowy")
    public String additionalDescription = null;
    @FormField(name = "pow_url")
    public String successUrl = null;
    @FormField(name = "pow_url_blad")
    public String errorUrl = null;
    @FormField(name = "jezyk")
    public String language = null;
    @FormField(name = "email")
    public String email = null;
    @FormField(name = "nazwisko")
    public String surname = null;
    @FormField(name = "adres")
    public String address = null;
    @FormField(name = "miasto")
    public String city = null;
    @FormField(name = "kod")
    public String postalCode = null;
    @FormField(name = "kraj")
    public String country = null;
    @FormField(name = "telefon")
    public String phone = null;
    @FormField(name = "akceptuje_regulamin")
    public String acceptedTerms = null;
    @FormField(name = "json")
    public String json = null;
    /**
     * These three fields carry no FormField annotation, so toMap never includes them.
     */
    public String extraInfo = null;
    public String extraData = null;
    public ArrayList<HashMap<String, String>> items = null;

    // Collects the non-null annotated fields, keyed by their form field names.
    public Map<String, Object> toMap() {
        // getFields lists public fields only, inherited ones included. Because getClass is the
        // runtime class, annotated public fields declared in subclasses are mapped as well.
        Field[] fields = this.getClass().getFields();
        Map<String, Object> map = new HashMap<String, Object>();
        for (Field field : fields) {
            try {
                // Null fields are left out, so a fresh instance yields an empty map and a key
                // appears only once its value is set.
                if (field.isAnnotationPresent(FormField.class) && field.get(this) != null) {
                    FormField fieldAnnotation = field.getAnnotation(FormField.class);
                    map.put(fieldAnnotation.name(), field.get(this));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return map;
    }
}
