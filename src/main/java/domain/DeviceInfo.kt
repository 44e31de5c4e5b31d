package domain

/** The device's details that the billing repository is handed (ProviderFactory, kind 0). */
interface DeviceInfo
