/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (barcode-scanning), which no
 * registry here serves: one code that ZXing read (BarcodeScanner), with what ZXing's own parsers find
 * in its value (a contact, an e-mail, an ISBN, a phone number, a product, an SMS, a text, a URL, a
 * Wi-Fi network, a place or an event), under ML Kit's kinds and their parts.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class Barcode {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final Result result;
    private final ParsedResult parsed;

    public Barcode(Result result) {
        this.result = result;
        this.parsed = ResultParser.parseResult(result);
    }

    /** The box around the points ZXing found (a line's ends for a one-dimensional code). */
    public Rect getBoundingBox() {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
        for (ResultPoint point : result.getResultPoints()) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        return left > right ? new Rect() : new Rect((int) left, (int) top, (int) right + 1, (int) bottom + 1);
    }

    public String getRawValue() {
        return result.getText();
    }

    public String getDisplayValue() {
        return parsed.getDisplayResult();
    }

    /**
     * A phone number, ISBN or geo value gets its kind here but has no accessor in this stub,
     * unlike ML Kit's Barcode, which also has getPhone and getGeoPoint.
     */
    public int getValueType() {
        switch (parsed.getType()) {
            case ADDRESSBOOK: return TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return TYPE_EMAIL;
            case ISBN: return TYPE_ISBN;
            case TEL: return TYPE_PHONE;
            case PRODUCT: return TYPE_PRODUCT;
            case SMS: return TYPE_SMS;
            case TEXT: return TYPE_TEXT;
            case URI: return TYPE_URL;
            case WIFI: return TYPE_WIFI;
            case GEO: return TYPE_GEO;
            case CALENDAR: return TYPE_CALENDAR_EVENT;
            // ZXing kinds with no case above, such as VIN, give TYPE_UNKNOWN; ML Kit's
            // TYPE_DRIVER_LICENSE (12) is never returned by this stub.
            default: return TYPE_UNKNOWN;
        }
    }

    public Email getEmail() {
        return parsed instanceof EmailAddressParsedResult ? new Email(first(((EmailAddressParsedResult) parsed).getTos())) : null;
    }

    public UrlBookmark getUrl() {
        return parsed instanceof URIParsedResult ? new UrlBookmark(((URIParsedResult) parsed).getURI()) : null;
    }

    public Sms getSms() {
        return parsed instanceof SMSParsedResult ? new Sms((SMSParsedResult) parsed) : null;
    }

    public WiFi getWifi() {
        return parsed instanceof WifiParsedResult ? new WiFi((WifiParsedResult) parsed) : null;
    }

    public ContactInfo getContactInfo() {
        return parsed instanceof AddressBookParsedResult ? new ContactInfo((AddressBookParsedResult) parsed) : null;
    }

    public CalendarEvent getCalendarEvent() {
        return parsed instanceof CalendarParsedResult ? new CalendarEvent((CalendarParsedResult) parsed) : null;
    }

    static String first(String[] values) {
        return values != null && values.length > 0 ? values[0] : null;
    }

    static List<String> list(String[] values) {
        return values != null ? Arrays.asList(values) : new ArrayList<>();
    }

    /**
     * Holds only the address; ML Kit's Email also carries a subject, a body and a type.
     */
    public static class Email {
        private final String address;

        Email(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Holds only the URL; ML Kit's UrlBookmark also has a title.
     */
    public static class UrlBookmark {
        private final String url;

        UrlBookmark(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Sms {
        private final SMSParsedResult sms;

        Sms(SMSParsedResult sms) {
            this.sms = sms;
        }

        public String getPhoneNumber() {
            return first(sms.getNumbers());
        }

        public String getMessage() {
            return sms.getBody();
        }
    }

    /**
     * Only the network name and password are given; ML Kit's WiFi also reports the encryption
     * type.
     */
    public static class WiFi {
        private final WifiParsedResult wifi;

        WiFi(WifiParsedResult wifi) {
            this.wifi = wifi;
        }

        public String getSsid() {
            return wifi.getSsid();
        }

        public String getPassword() {
            return wifi.getPassword();
        }
    }

    /**
     * Only the formatted name is kept; ML Kit's PersonName also splits the name into parts such as
     * first and last.
     */
    public static class PersonName {
        private final String formattedName;

        PersonName(String formattedName) {
            this.formattedName = formattedName;
        }

        public String getFormattedName() {
            return formattedName;
        }
    }

    public static class Address {
        private final String[] addressLines;

        Address(String line) {
            this.addressLines = new String[]{line};
        }

        public String[] getAddressLines() {
            return addressLines;
        }
    }

    public static class Phone {
        private final String number;

        Phone(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class ContactInfo {
        private final AddressBookParsedResult contact;

        ContactInfo(AddressBookParsedResult contact) {
            this.contact = contact;
        }

        public PersonName getName() {
            return new PersonName(first(contact.getNames()));
        }

        public String getOrganization() {
            return contact.getOrg();
        }

        public List<Address> getAddresses() {
            List<Address> addresses = new ArrayList<>();
            for (String line : list(contact.getAddresses())) {
                addresses.add(new Address(line));
            }
            return addresses;
        }

        public List<Email> getEmails() {
            List<Email> emails = new ArrayList<>();
            for (String address : list(contact.getEmails())) {
                emails.add(new Email(address));
            }
            return emails;
        }

        public List<Phone> getPhones() {
            List<Phone> phones = new ArrayList<>();
            for (String number : list(contact.getPhoneNumbers())) {
                phones.add(new Phone(number));
            }
            return phones;
        }

        public List<String> getUrls() {
            return list(contact.getURLs());
        }
    }

    public static class CalendarDateTime {
        private final Calendar time;

        /** An instant, given in UTC. */
        CalendarDateTime(long millis) {
            time = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            time.setTimeInMillis(millis);
        }

        public boolean isUtc() {
            // Always true here, since every time is built from a timestamp and shown in UTC; ML
            // Kit reports whether the encoded time itself was in UTC.
            return true;
        }

        public int getYear() {
            return time.get(Calendar.YEAR);
        }

        public int getMonth() {
            return time.get(Calendar.MONTH) + 1;
        }

        public int getDay() {
            return time.get(Calendar.DAY_OF_MONTH);
        }

        public int getHours() {
            return time.get(Calendar.HOUR_OF_DAY);
        }

        public int getMinutes() {
            return time.get(Calendar.MINUTE);
        }

        public int getSeconds() {
            return time.get(Calendar.SECOND);
        }
    }

    public static class CalendarEvent {
        private final CalendarParsedResult event;

        CalendarEvent(CalendarParsedResult event) {
            this.event = event;
        }

        public String getSummary() {
            return event.getSummary();
        }

        public String getDescription() {
            return event.getDescription();
        }

        public String getLocation() {
            return event.getLocation();
        }

        public String getOrganizer() {
            return event.getOrganizer();
        }

        /** ZXing reads no status. */
        public String getStatus() {
            return null;
        }

        public CalendarDateTime getStart() {
            return new CalendarDateTime(event.getStartTimestamp());
        }

        public CalendarDateTime getEnd() {
            return event.getEndTimestamp() < 0 ? null : new CalendarDateTime(event.getEndTimestamp());
        }
    }
}
