create table data_log (
    log_id bigint auto_increment primary key,
    user_id bigint,
    user_name varchar(100),
    org_code varchar(64),
    token varchar(255),
    action varchar(100),
    change_time timestamp null,
    memo_info varchar(1000),
    app_code varchar(64),
    model_code varchar(64),
    record_id varchar(64),
    table_name varchar(100),
    operate_id varchar(64),
    operate_ip varchar(64),
    change_status varchar(32),
    change_value text,
    client_type varchar(32),
    change_vale_before text,
    change_vale_after text
);

create table login_log (
    log_id bigint auto_increment primary key,
    login_user_id varchar(64),
    login_user_name varchar(100),
    login_org_code varchar(64),
    remote_host_name varchar(255),
    remote_host_ip varchar(64),
    login_site_id varchar(64),
    login_type varchar(32),
    validate_code varchar(64),
    login_status varchar(32),
    local_addr varchar(64),
    local_name varchar(255),
    local_port int,
    request_url varchar(1000),
    login_time varchar(19),
    remote_host_port int,
    memo_info varchar(1000),
    remote_host_user varchar(255),
    query_string varchar(2000),
    logout_time varchar(19)
);

create table logout_log (
    logout_id bigint auto_increment primary key,
    login_id bigint,
    logout_type int,
    last_access_time timestamp null,
    login_org_code varchar(64),
    user_name varchar(100)
);

create table dispatch_log (
    id bigint auto_increment primary key,
    method varchar(255),
    user_token varchar(255),
    remote_addr varchar(64),
    query_str varchar(2000),
    query_type varchar(32),
    serv_url varchar(1000),
    dispatch_type varchar(32),
    result text,
    remark varchar(1000),
    state_date timestamp null,
    use_time_millis bigint,
    it_name varchar(255),
    app_code varchar(64),
    caller_class varchar(255),
    caller_method varchar(255)
);

create table exception_log (
    log_id bigint auto_increment primary key,
    app_code varchar(64),
    message text,
    stack_trace text,
    create_time timestamp null
);

create table log_bo (
    log_id bigint auto_increment primary key,
    module_name varchar(100),
    operation varchar(100),
    message text
);

create table log_param (
    log_id bigint references log_bo (log_id),
    param_key varchar(100),
    param_value blob,
    param_seq int,
    param_class varchar(255)
);
