package com.obdelio.gamenever.core.versionControl

/**Тип статуса версии приложения**/
enum class VersionStatusType {
    /**
     * An update exists but installing it is optional, unlike REQUIRED_UPDATE_AVAILABLE.
     */
    NON_REQUIRED_UPDATE_AVAILABLE,
    REQUIRED_UPDATE_AVAILABLE,
    UPDATE_NOT_AVAILABLE
}
