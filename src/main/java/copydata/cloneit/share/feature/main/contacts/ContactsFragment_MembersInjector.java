/*
 * Fills the six injected fields of a ContactsFragment: the adapter, the LsFileDao, the
 * SyncRepository, the SyncContacts interactor, the PermissionManager and the ConfigApp.
 * Construction only stores the six providers. Each injectMembers call then pulls one value from
 * every provider and passes it to a static setter that assigns the field directly. Because the
 * setters are public and static, a caller holding ready values can set any single field without
 * the providers.
 */
package copydata.cloneit.share.feature.main.contacts;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.domain.interactor.SyncContacts;
import copydata.cloneit.share.domain.manager.PermissionManager;
import copydata.cloneit.share.domain.repository.SyncRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  /**
   * Queried once per injectMembers call. Whether repeated calls share an adapter depends on how
   * this provider is bound, not on this class.
   */
  private final Provider<ContactAdapter> contactAdapterProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<SyncContacts> syncContactsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ConfigApp> configAppProvider;

  public ContactsFragment_MembersInjector(Provider<ContactAdapter> contactAdapterProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<SyncContacts> syncContactsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ConfigApp> configAppProvider) {
    this.contactAdapterProvider = contactAdapterProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.syncContactsProvider = syncContactsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactAdapter> contactAdapterProvider, Provider<LsFileDao> lsFileDaoProvider,
      Provider<SyncRepository> syncRepoProvider, Provider<SyncContacts> syncContactsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ConfigApp> configAppProvider) {
    return new ContactsFragment_MembersInjector(contactAdapterProvider, lsFileDaoProvider, syncRepoProvider, syncContactsProvider, permissionManagerProvider, configAppProvider);
  }

  /**
   * Values are requested and assigned one after another in a fixed order, from contactAdapter to
   * configApp. An exception from any provider stops the sequence, so the later fields remain unset
   * while the earlier ones keep their values. Calling this twice on the same fragment overwrites
   * all six fields with fresh provider results.
   */
  @Override
  public void injectMembers(ContactsFragment instance) {
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectSyncRepo(instance, syncRepoProvider.get());
    injectSyncContacts(instance, syncContactsProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The assignment has
   * no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.contactAdapter")
  public static void injectContactAdapter(ContactsFragment instance,
      ContactAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.lsFileDao")
  public static void injectLsFileDao(ContactsFragment instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.syncRepo")
  public static void injectSyncRepo(ContactsFragment instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  /**
   * Stores the SyncContacts interactor on the fragment exactly as given. A null argument simply
   * clears the field.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.syncContacts")
  public static void injectSyncContacts(ContactsFragment instance, SyncContacts syncContacts) {
    instance.syncContacts = syncContacts;
  }

  /**
   * Like the other setters, this writes the field directly. The PermissionManager field therefore
   * holds whatever value the caller passes.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.permissionManager")
  public static void injectPermissionManager(ContactsFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.contacts.ContactsFragment.configApp")
  public static void injectConfigApp(ContactsFragment instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
