package app.data;

/** The source of the phone's contacts (app.contacts.ContactsSource), read by the contact mapper. */
public interface ContactsDataSource {
}
